package app.addcard

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.retry

class BindCardJob(
    private val vm: AddCardViewModel
) {
    suspend fun run() {
        // Precondition: the state must be PaymentRequested, or the cast throws. The state is reset to idle
        // before polling starts.
        val pr = vm.uiStateMutable.value as PaymentRequested
        vm.uiStateMutable.value = AddCardUiStateIdle
        // Запрос статуса привязки повторяется до трёх раз
        vm.getBindStatusUseCase(pr.orderNumber)
            .retry(3) { true }
            .catch { throwable -> vm.handleBindStatusFailure(throwable) }
            .collect { status -> vm.handleBindStatusResult(status) }
    }
}
