/*
 * Runs one account load: it resets the state, then collects the use case's flow into
 * ResultEmitter, with upstream errors handed to ErrorHandler as kind 0.
 */
package app.account2

import app.ui.composite.ResultEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import app.results.JoinUiStateInitial

 class LoadAccountLambda(
     private val viewModel: AccountViewModel,
) : suspend (CoroutineScope) -> Unit {

     override suspend fun invoke(scope: CoroutineScope) {
        // Resetting first means a retry starts from JoinUiStateInitial instead of the previous
        // result.
        viewModel.state.value = JoinUiStateInitial
        val flow = viewModel.loadAccountDataUseCase.load()
        val handler = ErrorHandler(kind = 0, target = viewModel)
        val collectable = flow.catch(handler)
        collectable.collect(ResultEmitter(viewModel, 5))
    }
}
