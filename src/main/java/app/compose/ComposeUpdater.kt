package app.compose

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.lazyrow.LazyRowContent
import familygroup.model.MemberRole
import role.Role

/**
 * Functions that the family group's calls and the app's composables use under this name.
 */
object ComposeUpdater {
    /** A member's role as the app shows it. */
    fun toMemberRole(role: Role): MemberRole = when (role) {
        Role.ADMIN -> MemberRole.ADMIN
        Role.MEMBER -> MemberRole.MEMBER
    }

    /** A row of count marks, the one at selectedIndex in full colour, for a caller that composes with an explicit composer. */
    fun render(count: Int, selectedIndex: Int, changed: Int, composer: Composer) {
        val content: @Composable () -> Unit = { LazyRow(content = LazyRowContent(count, selectedIndex)) }
        composableLambdaInstance(1498237211, true, content).invoke(composer, 0)
    }
}
