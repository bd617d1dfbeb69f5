package app.payment

import androidx.core.os.bundleOf
import com.callavo.R
import navigation.NavigationScreen

/** The payment of a session or subscription [id] with the card [cardId], for the car [carNumber]. */
class PaymentScreen(
    val paymentType: PaymentType,
    val cardId: Int,
    val id: String,
    val carNumber: String?,
) : NavigationScreen {
    override fun getId() = R.id.paymentFragment

    override fun getArguments() = bundleOf(
        "PaymentScreen.type" to paymentType.ordinal,
        "PaymentScreen.cardId" to cardId,
        "PaymentScreen.id" to id,
        "PaymentScreen.carNumber" to carNumber,
    )

    override fun getScreenName() = "PaymentScreen"

    override fun isAddToBackStack() = true

    override fun onEntered() {}
}
