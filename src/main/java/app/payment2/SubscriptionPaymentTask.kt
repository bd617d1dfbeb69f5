/*
 * A coroutine body that marks the view model as loading, then observes the current card for the
 * plan and hands each emission to PaymentStateCollector.
 */
package app.payment2

import app.results.Loading
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onStart

class SubscriptionPaymentTask(
    private val viewModel: SubscriptionViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingState.value = Loading

        viewModel.currentCardUseCase.observeItem(viewModel.planId)
            .onStart(FlowStartRef(viewModel, 0))
            .collect(PaymentStateCollector(viewModel))
    }
}
