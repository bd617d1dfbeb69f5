/*
 * Follows the same path as LoadGroupDetailsSuspend, but passes 3 to the error handler and 2 to the
 * collector. When FamilyGroupViewModel creates it, clientId receives a GroupBinding's name.
 */
package app.group

import app.results.Done
import app.group2.GroupDetailsUiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ReloadGroupDetailsSuspend(
    private val viewModel: FamilyGroupViewModel,
    private val groupId: String,
    private val clientId: String
) {

    suspend operator fun invoke() {
            val currentState = viewModel.uiState.value
            // Any state other than Done, or Done with null data, leaves the group untouched.
            if (currentState is Done<*>) {
                // The cast throws if the data is non-null but is not a GroupDetailsUiState.
                val groupData = currentState.data as GroupDetailsUiState?
                groupData?.let { data ->
                    val updatedData = GroupDetailsUiState.copy(data, false, false, false, 511)

                    @Suppress("UNCHECKED_CAST")
                    flow { app.familygroup.RemoveMemberFlow(viewModel.deleteMemberUseCase.repository, groupId, clientId)(this) }
                        .catch(ErrorHandlingCoroutine(viewModel, null, 3) as suspend FlowCollector<String?>.(Throwable) -> Unit)
                        .collect(StringCollector(viewModel, updatedData, 2))
                }
            }
    }
}
