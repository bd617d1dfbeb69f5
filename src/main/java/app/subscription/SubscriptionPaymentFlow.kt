/*
 * Requests a payment for the subscription and car number through the API and emits it once as a
 * SubscriptionPayment. The subscriptionPayment function wraps this in a cold flow, so each
 * collection sends a new payment request.
 */
package app.subscription

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class SubscriptionPaymentFlow(
    private val repository: SubscriptionRepository,
    private val subscriptionId: String,
    private val carNumber: String
) {

    suspend fun collectInto(collector: FlowCollector<SubscriptionPayment>) {
        collector.emit(
            repository.subscriptionApi.payForSubscription(subscriptionId, carNumber).data.let {
                SubscriptionPayment(
                    amount = it.amount,
                    additionalStages = it.additionalStage?.let {
                        AdditionalStage(
                            stageId = it.id,
                            amount = it.amount,
                            stageNumber = it.number
                        )
                    }
                )
            }
        )
    }
}

/** The payment of the subscription for the car, as a flow of its one value. */
fun subscriptionPayment(repository: SubscriptionRepository, subscriptionId: String, carNumber: String): Flow<SubscriptionPayment> =
    flow { SubscriptionPaymentFlow(repository, subscriptionId, carNumber).collectInto(this) }
