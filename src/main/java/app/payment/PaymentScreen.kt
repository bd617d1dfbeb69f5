/*
 * Describes navigation to the payment fragment: the target id, the type's ordinal, the card id and
 * the optional car number go into its arguments bundle.
 */
package app.payment

import android.os.Bundle
import androidx.core.os.bundleOf
import com.callavo.R
import navigation.NavigationScreen

/** The payment of a session or a subscription ([id]) with the bank card [bankCardId]. */
class PaymentScreen(
    val paymentType: PaymentType,
    val bankCardId: Int,
    val id: String,
    val carNumber: String? = null,
) : NavigationScreen {
    override fun getId() = R.id.paymentFragment

    /**
     * The type is passed as its ordinal, so reordering PaymentType's entries changes what the
     * receiver reads.
     */
    override fun getArguments(): Bundle = bundleOf(
        "PaymentScreen.id" to id,
        "PaymentScreen.type" to paymentType.ordinal,
        "PaymentScreen.cardId" to bankCardId,
        "PaymentScreen.carNumber" to carNumber,
    )

    override fun getScreenName() = "PaymentScreen"

    override fun isAddToBackStack() = true

    override fun onEntered() {}
}
