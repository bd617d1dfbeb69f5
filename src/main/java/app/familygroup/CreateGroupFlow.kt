/*
 * Creates a group on the server holding one car and emits exactly one event to the collector. On a
 * 2xx status that event is a GroupCreated built from the response body. Otherwise it is a
 * CreateGroupError with the message that ButtonRow.parseErrorMessage derives from the error
 * response.
 */
package app.familygroup

import app.compose.ComposeUpdater
import app.compose.util.ButtonRow
import com.callavo.family_group.data.entity.CarIdApiModel
import com.callavo.family_group.data.entity.CreateFamilyRequestModel
import kotlinx.coroutines.flow.FlowCollector

class CreateGroupFlow(
    private val repository: FamilyGroupRepository,
    private val name: String,
    private val carId: Int,
) {
    suspend operator fun invoke(collector: FlowCollector<Any>) {

        // The request always lists exactly one car, the carId given at construction.
        val request = CreateFamilyRequestModel(
            name = name,
            cars = listOf(
                CarIdApiModel(carId)
            )
        )
        val response = repository.api.createGroup(request)
        if (response.isSuccessful) {
            // body() can be null even on success, so every field below is read with ?. and may end
            // up null. Only carList falls back to an empty list; memberList stays null when it is
            // absent.
            val groupDTO = response.body()

            val group = app.familygroup.model.FamilyGroupEvent.GroupCreated(
                id = groupDTO?.id,
                name = groupDTO?.name,
                carList = groupDTO?.carList?.map { car ->
                    familygroup.model.CarItem(
                        carNumber = car.number,
                        id = car.id
                    )
                } ?: emptyList(),
                memberList = groupDTO?.memberList?.map { member ->
                    familygroup.model.GroupMember(
                        id = member.id,
                        name = member.name,
                        role = ComposeUpdater.toMemberRole(member.role),
                        isCurrentClient = member.isCurrentClient
                    )
                },
                canInvite = groupDTO?.canInvite,
                canEdit = groupDTO?.canEdit,
                canLeave = groupDTO?.canLeave,
                canDelete = groupDTO?.canDelete
            )

            collector.emit(group)
        } else {
            // Unlike the other flows, this one passes the repository's shared errorConverter
            // instead of building a typed adapter here.
            val errorMessage = ButtonRow.parseErrorMessage(
                response = response,
                errorConverter = repository.errorConverter
            )
            collector.emit(
                app.familygroup.model.FamilyGroupEvent.CreateGroupError(errorMessage)
            )
        }
    }
}
