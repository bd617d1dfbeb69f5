/*
 * Wraps one of three navigation actions on the view model's navigator as a plain no-argument
 * function, so one class can serve as the back, success and support callbacks.
 */
package app.payment2

import app.navigation.screens.MainPageScreen
import app.payment.PaymentType
import app.screens2.SubscriptionsScreen
import app.screens3.SessionsScreen
import navigation.screens.SupportScreen

// Adapter for the three different paths.
class PaymentActionRef(
    private val viewModel: SubscriptionViewModel,
    private val kind: Int // 0 -> back, 1 -> success, otherwise support
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.navigator.back()
            1 -> {
                // After a success press, the destination depends on the payment type. A type other
                // than the three listed leaves the user on the current screen.
                when (viewModel.paymentType) {
                    PaymentType.SESSION -> viewModel.navigator.navigate(SessionsScreen(false))
                    PaymentType.SUBSCRIPTION -> viewModel.navigator.navigate(SubscriptionsScreen(0))
                    PaymentType.SUBSCRIPTION_FROM_MAIN -> viewModel.navigator.navigate(MainPageScreen.instance)
                    else -> Unit
                }
            }
            else -> viewModel.navigator.navigate(SupportScreen)
        }
    }
}
