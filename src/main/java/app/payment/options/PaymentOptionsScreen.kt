package app.payment.options

import android.os.Bundle
import com.callavo.R
import navigation.NavigationScreen

/**
 * The user's bank cards and payment choices.
 */
object PaymentOptionsScreen : NavigationScreen {
    override fun getId() = R.id.paymentOptionsFragment

    override fun getArguments() = Bundle()

    override fun getScreenName() = "PaymentOptionsScreen"

    override fun isAddToBackStack() = true

    override fun onEntered() {}
}
