/*
 * Emits one list: the first page of paid subscription offers, mapped by SubscriptionOfferMapper,
 * and this class requests no later page.
 */
package app.subscription

import kotlinx.coroutines.flow.FlowCollector
import subscription2.Subscription
import torrelio.SubscriptionOfferMapper

class PaidSubscriptionOffersFlow(
    private val repository: SubscriptionRepository
) {

    suspend fun collectInto(collector: FlowCollector<List<Subscription>>) {
        collector.emit(
            SubscriptionOfferMapper.toOffers(repository.subscriptionApi.getPagedSubscriptionOffers(true, 1).data)
        )
    }
}
