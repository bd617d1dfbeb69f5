/*
 * Collects the bind-card use case's flow once, handing each result or the first failure to the
 * ViewModel.
 */
package app.addcard

import kotlinx.coroutines.flow.catch

class ObserveBindStatusJob(
    private val vm: AddCardViewModel
) {
    suspend fun run() {
        vm.bindCardUseCase()
            .catch { throwable -> vm.handleBindCardFailure(throwable) }
            .collect { result -> vm.handleBindCardResult(result) }
    }
}
