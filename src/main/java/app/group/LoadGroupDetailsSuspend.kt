/*
 * Removes a member from the group, but only when uiState holds Done with group details. It runs
 * the remove-member flow through the delete use case's repository. Failures go to
 * ErrorHandlingCoroutine with 2, and emitted strings go to StringCollector with 1, together with a
 * copied details state.
 */
package app.group

import app.results.Done
import app.group2.GroupDetailsUiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class LoadGroupDetailsSuspend(
    private val viewModel: FamilyGroupViewModel,
    private val groupId: String,
    private val clientId: String
) {

    suspend operator fun invoke() {
            val currentState = viewModel.uiState.value
            // Any other state, or Done with null data, makes the call do nothing.
            if (currentState is Done<*>) {
                // The cast throws if the data is non-null but is not a GroupDetailsUiState.
                val groupData = currentState.data as GroupDetailsUiState?
                groupData?.let { data ->
                    val updatedData = GroupDetailsUiState.copy(data, false, false, false, 511)

                    @Suppress("UNCHECKED_CAST")
                    flow { app.familygroup.RemoveMemberFlow(viewModel.deleteMemberUseCase.repository, groupId, clientId)(this) }
                        .catch(ErrorHandlingCoroutine(viewModel, null, 2) as suspend FlowCollector<String?>.(Throwable) -> Unit)
                        .collect(StringCollector(viewModel, updatedData, 1))
                }
            }
    }
}
