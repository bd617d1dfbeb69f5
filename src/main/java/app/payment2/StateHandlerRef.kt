package app.payment2

import app.card.CardResult
import app.card.Failure
import app.results.ErrorWithDescription
import app.results.Loaded
import kotlinx.coroutines.flow.FlowCollector

/** Shows the bank's answer to a payment (each kind is one way to pay): done, or refused with the bank's reason. */
class StateHandlerRef(
    private val viewModel: SubscriptionViewModel,
    private val kind: Int,
) : FlowCollector<CardResult> {
    override suspend fun emit(value: CardResult) {
        viewModel.loadingState.value = if (value is Failure) ErrorWithDescription(null, value.description ?: "", 1) else Loaded
    }
}
