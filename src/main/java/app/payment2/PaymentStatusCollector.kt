/*
 * For each emitted Unit, collects the repository's pay-stage flow for the current currency,
 * running a FlowStartRef start action first and passing values to a StateHandlerRef.
 */
package app.payment2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

class PaymentStatusCollector(
    private val viewModel: SubscriptionViewModel
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val payStageFlow = viewModel.paySessionUseCase.repository.payStageFlow(viewModel.currency)

        payStageFlow.onStart(FlowStartRef(viewModel, 4))
            .collect(StateHandlerRef(viewModel, 2))
    }
}
