package app.group

import app.results.Done
import app.group2.GroupDetailsUiState
import kotlinx.coroutines.flow.catch

class LoadGroupDetailsSuspend(
    private val viewModel: FamilyGroupViewModel,
    private val groupId: String,
    private val clientId: String
) {

    suspend operator fun invoke() {
            val currentState = viewModel.uiState.value
            // Only a Done state starts the request. Any other state leaves the UI untouched.
            if (currentState is Done) {
                // A Done state whose data is null skips the request as well.
                val groupData = currentState.data as GroupDetailsUiState?
                groupData?.let { data ->
                    val updatedData = data.copy(
                        showSuccessMemberDeletionDialog = false,
                        showSuccessGroupDeletionDialog = false,
                        showSuccessGroupLeavingDialog = false
                    )

                    // The collector gets a copy with all three success dialog flags cleared.
                    app.familygroup.RemoveMemberFlow(groupId, clientId)
                        .catch(ErrorHandlingCoroutine(viewModel, 2))
                        .collect(StringCollector(viewModel, updatedData, 1))
                }
            }
    }
}
