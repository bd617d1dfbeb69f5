/*
 * Resets to the initial state, then collects account data with collector mode 0, sending errors to
 * CatchAction.
 */
package app.mycars

import app.results.JoinUiStateInitial
import common.CatchAction
import kotlinx.coroutines.flow.catch

suspend fun loadCars(viewModel: MyCarsViewModel) {
    viewModel.accountState.value = JoinUiStateInitial
    viewModel.loadAccountDataUseCase.load()
        .catch(CatchAction(viewModel))
        .collect(MyCarsCollector(viewModel, 0))
}
