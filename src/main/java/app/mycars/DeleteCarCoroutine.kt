/*
 * Deletes a car number by id. It snapshots the shown list and error flag, shows the initial state
 * while the repository flow runs, and hands results to collector mode 1. Errors go to
 * StateCatchAction with the snapshot.
 */
package app.mycars

import app.cars2.MyCarsUiState
import app.results.Done
import app.results.JoinUiStateInitial
import carrepository.DeleteCarFlow
import flowutil.StateCatchAction
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

suspend fun deleteCarCoroutine(viewModel: MyCarsViewModel, carNumberId: Int?) {
    // Throws unless a load has already finished with Done, so deletion needs loaded data.
    val value = (viewModel.accountState.value as Done).data as MyCarsUiState
    val uiState = MyCarsUiState(value.carList, value.showErrorDialog)
    // A null id returns after the snapshot and leaves the state untouched.
    if (carNumberId == null) return
    viewModel.accountState.value = JoinUiStateInitial
    val repository = viewModel.deleteCarNumberUseCase.repository
    flow(DeleteCarFlow(repository, carNumberId))
        .catch(StateCatchAction(viewModel, uiState))
        .collect(MyCarsCollector(viewModel, 1))
}
