package app.group

import app.familygroup.DeleteGroupFlow
import app.group2.GroupDetailsUiState
import app.results.Done
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Deletes the group shown in a Done state; when the server agrees, the state shows the success of
 * the deletion.
 */
class RefreshGroupCoroutine(
    private val viewModel: FamilyGroupViewModel,
    private val groupId: String,
) {
    suspend operator fun invoke() {
        val data = (viewModel.uiState.value as? Done<*>)?.data as GroupDetailsUiState? ?: return
        // Mask 511 keeps every field but the three dialog flags, which are cleared.
        val updatedData = GroupDetailsUiState.copy(data, false, false, false, 511)
        @Suppress("UNCHECKED_CAST")
        flow { DeleteGroupFlow(viewModel.deleteGroupUseCase.repository, groupId)(this) }
            .catch(ErrorHandlingCoroutine(viewModel, null, 1) as suspend FlowCollector<String?>.(Throwable) -> Unit)
            .collect(StringCollector(viewModel, updatedData, 0))
    }
}
