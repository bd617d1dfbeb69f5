/*
 * A singleton navigation target for the payment options fragment, added to the back stack with an
 * empty arguments bundle.
 */
package app.payment.options

import android.os.Bundle
import com.callavo.R
import navigation.NavigationScreen

/** The account's bank cards. */
object PaymentOptionsScreen : NavigationScreen {
    override fun getId() = R.id.paymentOptionsFragment

    override fun getArguments() = Bundle.EMPTY

    override fun getScreenName() = "PaymentOptionsScreen"

    override fun isAddToBackStack() = true

    override fun onEntered() {}
}
