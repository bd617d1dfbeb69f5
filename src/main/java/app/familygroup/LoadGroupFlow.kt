/*
 * Loads one group by id and emits it as a single Group event. There is no error event because
 * getGroup throws on a failed request.
 */
package app.familygroup

import app.compose.ComposeUpdater
import kotlinx.coroutines.flow.FlowCollector

class LoadGroupFlow(
    private val repository: FamilyGroupRepository,
    private val groupId: String,
) {
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        val response = repository.api.getGroup(groupId)
        val groupDTO = response.data
        val group = app.familygroup.model.FamilyGroupEvent.Group(
            id = groupDTO.id,
            name = groupDTO.name,
            memberList = groupDTO.memberList?.map { member ->
                familygroup.model.GroupMember(
                    id = member.id,
                    name = member.name,
                    role = ComposeUpdater.toMemberRole(member.role),
                    isCurrentClient = member.isCurrentClient
                )
            } ?: emptyList(),
            carList = groupDTO.carList?.map { car ->
                familygroup.model.GroupCar(
                    number = car.number
                )
            } ?: emptyList(),
            canInvite = groupDTO.canInvite,
            canEdit = groupDTO.canEdit,
            canLeave = groupDTO.canLeave,
            canDelete = groupDTO.canDelete
        )

        collector.emit(group)
    }
}
