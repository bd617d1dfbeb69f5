/*
 * Runs group creation on a coroutine. It takes the current form state and resets the UI state,
 * then streams CreateGroupFlow's output into a FamilyGroupCollector. The collector gets the
 * cleared form along with the group name, index and car number.
 */
package familygroup

import app.familygroup.CreateGroupFlow
import app.results.Done
import app.results.JoinUiStateInitial
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class CreateGroupCoroutine(
    val viewModel: FamilyGroupCreationViewModel,
    val groupName: String,
    val index: Int,
    val carNumber: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Does nothing unless the state holds Done data with a non-null form, so a request made
        // while a load is pending is dropped.
        val loaded = viewModel.uiState.value as? Done<*> ?: return
        val familyGroupCreationUiState = loaded.data as FamilyGroupCreationState? ?: return
        // The cleared copy has to be taken before the next line runs, because that line replaces
        // the Done value it is built from.
        val clearedState = FamilyGroupCreationState.copy(familyGroupCreationUiState, null, null, 7)
        viewModel.uiState.value = JoinUiStateInitial
        val repository = viewModel.createFamilyGroupUseCase.repository
        // Errors go to the catch handler in mode 1; the car-loading path uses mode 0.
        @Suppress("UNCHECKED_CAST")
        flow { CreateGroupFlow(repository, groupName, index)(this) }
            .catch(CatchFlowLambda(viewModel, null, 1) as suspend FlowCollector<Any>.(Throwable) -> Unit)
            .collect(FamilyGroupCollector(viewModel, clearedState, groupName, index, carNumber))
    }
}
