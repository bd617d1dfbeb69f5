/*
 * Models the outcomes of the family-group calls as a closed set, so a when over FamilyGroupEvent
 * can cover every case. Successes carry the server's data, while each error variant carries only a
 * nullable message. GroupCreated keeps most fields nullable. Group, which LoadGroupCoroutine
 * reads, has non-null fields. JoinGroupSuccess carries nothing.
 */
package app.familygroup.model

import familygroup.model.CarItem
import familygroup.model.GroupCar
import familygroup.model.GroupMember

/** What the family group calls emit: a result, or the server's message of a refusal. */
sealed class FamilyGroupEvent {
    data class GroupCreated(
        @JvmField val id: String?,
        @JvmField val name: String?,
        @JvmField val carList: List<CarItem>,
        @JvmField val memberList: List<GroupMember>?,
        @JvmField val canInvite: Boolean?,
        @JvmField val canEdit: Boolean?,
        @JvmField val canLeave: Boolean?,
        @JvmField val canDelete: Boolean?,
    ) : FamilyGroupEvent()

    data class CreateGroupError(@JvmField val message: String?) : FamilyGroupEvent()

    data class CarList(@JvmField val carList: List<CarItem>) : FamilyGroupEvent()

    data class Group(
        @JvmField val id: String,
        @JvmField val name: String,
        @JvmField val memberList: List<GroupMember>,
        @JvmField val carList: List<GroupCar>,
        @JvmField val canInvite: Boolean,
        @JvmField val canEdit: Boolean,
        @JvmField val canLeave: Boolean,
        @JvmField val canDelete: Boolean,
    ) : FamilyGroupEvent()

    data class InviteLink(@JvmField val link: String) : FamilyGroupEvent()

    data class InviteLinkError(@JvmField val message: String?) : FamilyGroupEvent()

    data object JoinGroupSuccess : FamilyGroupEvent()

    data class JoinGroupError(@JvmField val message: String?) : FamilyGroupEvent()
}
