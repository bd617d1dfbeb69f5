/*
 * Emits one list of the given area's subscription offers, with each API model mapped to a domain
 * SubscriptionOffer; an API exception is thrown to the caller.
 */
package app.subscription

import kotlinx.coroutines.flow.FlowCollector
import subscription2.SubscriptionOffer
import torrelio.SubscriptionOfferMapper

class SubscriptionOffersFlow(
    private val repository: SubscriptionRepository,
    private val areaId: Int
) {

    suspend fun collectInto(collector: FlowCollector<List<SubscriptionOffer>>) {
        collector.emit(
            repository.subscriptionApi.getAreaSubscriptionOffers(areaId = areaId).data.map { SubscriptionOfferMapper.toDomain(it) }
        )
    }
}
