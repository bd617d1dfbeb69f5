package familygroup

import app.familygroup.LoadCarsFlow
import app.familygroup.model.FamilyGroupEvent
import app.results.Done
import app.results.JoinUiStateInitial
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Fetches the car list into the view model's state, with an empty form.
 */
class LoadCarsCoroutine(
    val viewModel: FamilyGroupCreationViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Loading is published first, so the screen shows it while the fetch runs.
        viewModel.uiState.value = JoinUiStateInitial
        val repository = viewModel.getCarListUseCase.repository
        @Suppress("UNCHECKED_CAST")
        flow { LoadCarsFlow(repository)(this) }
            .catch(CatchFlowLambda(viewModel, null, 0) as suspend FlowCollector<Any>.(Throwable) -> Unit)
            .collect {
                // Mask 5: no group name or car chosen yet, and no error.
                viewModel.uiState.value = Done(FamilyGroupCreationState(null, (it as FamilyGroupEvent.CarList).carList, 5))
            }
    }
}
