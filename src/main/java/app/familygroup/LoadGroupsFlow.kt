/*
 * Fetches the group list and emits one GroupList holding the canCreate flag and an id-and-name
 * summary per group. groups is mapped without a null fallback, and request errors throw.
 */
package app.familygroup

import kotlinx.coroutines.flow.FlowCollector

class LoadGroupsFlow(
    private val repository: FamilyGroupRepository,
) {
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        val response = repository.api.listGroups()
        val groupList = familygroup.model.GroupList(
            canCreate = response.canCreate,
            groups = response.groups.map { group ->
                familygroup.model.GroupSummary(
                    id = group.id,
                    name = group.name
                )
            }
        )
        collector.emit(groupList)
    }
}
