package app.subscription

import kotlinx.coroutines.flow.FlowCollector
import torrelio.toOffers

class PaidSubscriptionOffersFlow(
    private val repository: SubscriptionRepository
) {

    /**
     * Emits only the first page of paid offers; later pages are never requested.
     */
    suspend fun collectInto(collector: FlowCollector<List<SubscriptionOffer>>) {
        collector.emit(
            repository.api.getPagedSubscriptionOffers(true, 1).data.toOffers()
        )
    }
}
