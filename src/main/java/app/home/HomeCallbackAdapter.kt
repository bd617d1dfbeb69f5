package app.home

import parking.ParkingArea
import subscription2.Subscription
import app.screens2.AreaSubscriptionsScreen
import app.screens2.SubscriptionInfoScreen

/**
 * Home screen callbacks selected by [kind]: 0 opens the subscriptions of an area,
 * 1 updates the search query, any other kind opens the info of a subscription.
 */
class HomeCallbackAdapter(
    private val receiver: HomeViewModel,
    private val kind: Int,
) : Function1<Any, Unit> {
    /**
     * The cast follows kind, so an argument of another type throws ClassCastException.
     */
    override fun invoke(p0: Any) {
        when (kind) {
            0 -> {
                val area = p0 as ParkingArea
                receiver.navigator.navigate(AreaSubscriptionsScreen(area.id))
            }
            1 -> {
                val query = p0 as String
                // Collectors of searchQuery see the new text, but an unchanged query is not
                // emitted again.
                receiver.searchQuery.value = query
            }
            else -> {
                // The offer id goes to the screen as a string, with the offer itself passed
                // alongside.
                val subscription = p0 as Subscription
                receiver.navigator.navigate(
                    SubscriptionInfoScreen(subscription.offer.id, true, false, subscription.number, subscription.offer, 0),
                )
            }
        }
    }
}
