/*
 * Picks subscriptionInfo for mode 0 and ticketDetails otherwise, passing changed with its lowest
 * bit always set.
 */
package app.cars

import androidx.compose.runtime.Composable
import subscription2.Subscription
import app.parking.ui.ticketDetails
import app.ui.subscriptionInfo

class ContentWrapper(private val mode: Int, private val content: Subscription, private val changed: Int) {
    @Composable
    fun Content() {
        if (mode == 0) subscriptionInfo(content, changed or 1)
        else ticketDetails(content, changed or 1)
    }
}
