/*
 * Renders the car picker for buying a subscription in two passes. The outer pass, for any tag but
 * 0, reads the SubscriptionOffer from the fragment arguments, stores it on the view model and
 * composes itself again with tag 0 inside HippoTheme. The tag 0 pass collects the view model's
 * cars state and passes it, together with callbacks bound to the view model, to UiStateContent.
 */
package app.parking.ui

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.account2.RetryLoadReference
import app.theme2.HippoTheme
import com.callavo.subscriptions.presentation.buy.chooseCar.ChooseCarSubscriptionFragment
import subscription2.SubscriptionOffer

class ChooseCarScreenContent(
    private val tag: Int,
    private val fragment: ChooseCarSubscriptionFragment,
) {
    @Composable
    fun Content() {
        when (tag) {
            0 -> {
                val state = fragment.viewModelOf().cars.collectAsState().value
                val vm = fragment.viewModelLazy.value


                UiStateContent(
                    state = state,
                    retry = RetryLoadReference(vm, 5),
                    cdNumberScreen = OpenCarNumberScreenFunction(vm),
                    select = SelectCarFunction(vm),
                    paid = OpenPaymentTypeFunction(vm)
                )
            }

            else -> {
                val vm = fragment.viewModelOf()
                val arguments = fragment.arguments
                val subscription = if (arguments != null) {
                    // Android API 33 added the typed getSerializable overload; older releases need
                    // the deprecated untyped call and a cast.
                    if (Build.VERSION.SDK_INT >= 33) {
                        arguments.getSerializable("param_subscription", SubscriptionOffer::class.java)
                    } else {
                        // On this path a missing key makes the cast throw, while the API 33 path
                        // returns null.
                        @Suppress("DEPRECATION")
                        arguments.getSerializable("param_subscription") as SubscriptionOffer
                    }
                } else {
                    null
                }
                // Without an offer nothing is drawn. selectedOffer must be set before the tag 0
                // pass composes, because SubscriptionsFlowCollector publishes state only when the
                // offer is non-null.
                if (subscription != null) {
                    vm.selectedOffer = subscription
                    HippoTheme { ChooseCarScreenContent(0, fragment).Content() }
                }
            }
        }
    }
}
