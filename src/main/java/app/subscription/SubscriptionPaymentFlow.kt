package app.subscription

import kotlinx.coroutines.flow.FlowCollector

class SubscriptionPaymentFlow(
    private val repository: SubscriptionRepository,
    private val subscriptionId: String,
    private val carNumber: String
) {

    /**
     * Emits exactly one payment per call. A failed request throws to the caller and nothing is
     * emitted.
     */
    suspend fun collectInto(collector: FlowCollector<SubscriptionPayment>) {
        collector.emit(
            repository.api.payForSubscription(subscriptionId, carNumber).data.let {
                SubscriptionPayment(
                    amount = it.amount,
                    additionalStages = it.additionalStage?.let {
                        AdditionalStage(
                            stageId = it.stageId,
                            amount = it.amount,
                            stageNumber = it.stageNumber
                        )
                    }
                )
            }
        )
    }


}
