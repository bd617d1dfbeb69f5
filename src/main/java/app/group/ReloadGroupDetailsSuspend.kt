package app.group

import app.results.Done
import app.group2.GroupDetailsUiState
import kotlinx.coroutines.flow.catch

class ReloadGroupDetailsSuspend(
    private val viewModel: FamilyGroupViewModel,
    private val groupId: String,
    private val clientId: String
) {

    suspend operator fun invoke() {
            val currentState = viewModel.uiState.value
            // Same steps as LoadGroupDetailsSuspend, except that 3 and 2 are passed to the error
            // handler and collector.
            if (currentState is Done) {
                val groupData = currentState.data as GroupDetailsUiState?
                groupData?.let { data ->
                    val updatedData = data.copy(
                        showSuccessMemberDeletionDialog = false,
                        showSuccessGroupDeletionDialog = false,
                        showSuccessGroupLeavingDialog = false
                    )

                    // The collector gets a copy with all three success dialog flags cleared.
                    app.familygroup.RemoveMemberFlow(groupId, clientId)
                        .catch(ErrorHandlingCoroutine(viewModel, 3))
                        .collect(StringCollector(viewModel, updatedData, 2))
                }
            }
    }
}
