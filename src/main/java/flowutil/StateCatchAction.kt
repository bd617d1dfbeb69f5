package flowutil

import app.cars2.MyCarsUiState
import app.mycars.MyCarsViewModel
import app.results.Done
import kotlinx.coroutines.flow.FlowCollector

/** After a failed delete the cars as they were show again, with the error. */
class StateCatchAction(
    private val viewModel: MyCarsViewModel,
    private val uiState: MyCarsUiState,
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        viewModel.accountState.value = Done(MyCarsUiState(uiState.carList, true))
    }
}
