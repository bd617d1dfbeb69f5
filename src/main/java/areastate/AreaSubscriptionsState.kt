package areastate

import subscription2.SubscriptionOffer

/** The subscriptions screen of one area: loading, its offers with the one chosen, or a failed load. */
sealed interface AreaSubscriptionsState

object Loading : AreaSubscriptionsState

object LoadFailed : AreaSubscriptionsState

data class Offers(val offers: List<SubscriptionOffer>, val selected: SubscriptionOffer?) : AreaSubscriptionsState
