package app.payment2

import app.results.Loading
import kotlinx.coroutines.flow.FlowCollector

/** When a step of the payment starts (each kind is one step), the screen shows the progress. */
class FlowStartRef(
    private val viewModel: SubscriptionViewModel,
    private val kind: Int,
) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        viewModel.loadingState.value = Loading
    }
}
