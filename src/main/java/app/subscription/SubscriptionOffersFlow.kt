package app.subscription

import kotlinx.coroutines.flow.FlowCollector
import torrelio.toOffer

class SubscriptionOffersFlow(
    private val repository: SubscriptionRepository,
    private val areaId: Int
) {

    /**
     * Emits one list per call; request failures propagate to the caller uncaught.
     */
    suspend fun collectInto(collector: FlowCollector<List<SubscriptionOffer>>) {
        collector.emit(
            repository.api.getAreaSubscriptionOffers(areaId = areaId).data.map { it.toOffer() }
        )
    }
}
