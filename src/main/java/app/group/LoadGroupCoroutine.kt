package app.group

import app.familygroup.LoadGroupFlow
import app.familygroup.model.FamilyGroupEvent
import app.group2.GroupDetailsUiState
import app.results.Done
import app.results.JoinUiStateInitial
import familygroup.model.MemberRole
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Loads the group into the view model's state: its name, first car, members (the admin first) and
 * what the account may do with it. A failed load shows as a Failure.
 */
class LoadGroupCoroutine(
    private val viewModel: FamilyGroupViewModel,
    private val groupId: String,
) {
    suspend operator fun invoke() {
        viewModel.uiState.value = JoinUiStateInitial
        @Suppress("UNCHECKED_CAST")
        flow { LoadGroupFlow(viewModel.getDetailsFamilyGroupUseCase.repository, groupId)(this) }
            .catch(ErrorHandlingCoroutine(viewModel, null, 0) as suspend FlowCollector<Any>.(Throwable) -> Unit)
            .collect { value ->
                val group = value as FamilyGroupEvent.Group
                val carName = group.carList.firstOrNull()?.number ?: ""
                // False when no member is marked as the current client.
                val isAdmin = group.memberList.firstOrNull { it.isCurrentClient }?.role == MemberRole.ADMIN
                viewModel.uiState.value = Done(
                    GroupDetailsUiState(
                        group.name, carName, group.memberList.sortedBy { it.role }, isAdmin,
                        group.canInvite, group.canEdit, group.canDelete, group.canLeave, groupId,
                        false, false, false,
                    )
                )
                viewModel.groupName = group.name
                viewModel.carName = carName
            }
    }
}
