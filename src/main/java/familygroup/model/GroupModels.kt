package familygroup.model

/** A car of the account, as the group's creation offers it. */
data class CarItem(@JvmField val carNumber: String, @JvmField val id: Int)

/** A car of a group, by its number. */
data class GroupCar(@JvmField val number: String)

enum class MemberRole { ADMIN, MEMBER }

data class GroupMember(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val role: MemberRole,
    @JvmField val isCurrentClient: Boolean,
)

/** A group in the account's list. */
data class GroupSummary(@JvmField val id: String, @JvmField val name: String)

/** The account's groups, and whether it may create one. */
data class GroupList(@JvmField val canCreate: Boolean, @JvmField val groups: List<GroupSummary>)

/** The name and the car id that the creation form holds; no car has the id of [EMPTY]. */
data class GroupInfo(@JvmField val name: String, @JvmField val carId: Int) {
    companion object {
        @JvmField
        val EMPTY = GroupInfo("", -1)
    }
}
