package app.compose

import familygroup.model.MemberRole
import role.Role

/**
 * Functions that the family group's calls use under this name.
 */
object ComposeUpdater {
    /** A member's role as the app shows it. */
    fun toMemberRole(role: Role): MemberRole = when (role) {
        Role.ADMIN -> MemberRole.ADMIN
        Role.MEMBER -> MemberRole.MEMBER
    }
}
