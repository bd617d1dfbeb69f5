/*
 * Wraps the subscription repository in a cold flow of one area's offers. Each collection of
 * observeItem builds a fresh SubscriptionOffersFlow that emits into that collector.
 */
package app.domain

import app.subscription.SubscriptionOffersFlow
import app.subscription.SubscriptionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import subscription2.SubscriptionOffer

/**
 * The subscriptions sold for one area.
 */
class GetParkingAreaSubscriptionsApi(private val repository: SubscriptionRepository) {
    fun observeItem(areaId: Int): Flow<List<SubscriptionOffer>> =
        flow { SubscriptionOffersFlow(repository, areaId).collectInto(this) }
}
