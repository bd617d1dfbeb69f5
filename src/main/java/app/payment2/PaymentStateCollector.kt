/*
 * On each emitted Unit, looks up the cached passport field list for the view model's currency and
 * runs one of two purchase flows, passing their values to a StateHandlerRef.
 */
package app.payment2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart
import obtelio.PassportField

class PaymentStateCollector(
    private val viewModel: SubscriptionViewModel
) : FlowCollector<Unit> {
    /**
     * Collecting inside emit suspends the upstream flow, so a later item is handled only after
     * this purchase flow completes.
     */
    override suspend fun emit(value: Unit) {
        val filteredList = viewModel.questionnaireCache.cache[viewModel.currency]

        // A missing entry and an empty list are treated alike: both fall back to paying by number.
        if (!filteredList.isNullOrEmpty()) {
            handlePayWithPassportState(filteredList = filteredList)
        } else {
            payWithNumber()
        }
    }

    /**
     * Handles payment via passport.
     *
     * @param filteredList The cached list for the current key.
     */
    private suspend fun handlePayWithPassportState(filteredList: List<PassportField>) {
        // Both paths pass an empty string when errorMessage is null. They differ only in the use
        // case and in the numbers given to FlowStartRef and StateHandlerRef.
        viewModel.buySubscriptionWithQuestionnaireUseCase.createFlow(
            filteredList, viewModel.currency, viewModel.errorMessage ?: ""
        ).onStart(FlowStartRef(viewModel, 2))
            .collect(StateHandlerRef(viewModel, 1))
    }

    /**
     * Handles payment via number.
     */
    private suspend fun payWithNumber() {
        viewModel.buySubscriptionUseCase.createFlow(
            viewModel.currency, viewModel.errorMessage ?: ""
        ).onStart(FlowStartRef(viewModel, 1))
            .collect(StateHandlerRef(viewModel, 0))
    }
}
