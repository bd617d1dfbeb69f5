package app.home2

import androidx.lifecycle.ViewModel
import app.card.BankCard
import payment.options.PaymentOptionsViewModel
import payment.options.changeCard
import payment.options.removeCard

/** An action on the card it gets: kind 2 deletes it, kind 3 makes it the current card. */
class DataActionRef(private val receiver: ViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            2 -> (receiver as PaymentOptionsViewModel).removeCard(arg as BankCard)
            3 -> (receiver as PaymentOptionsViewModel).changeCard(arg as BankCard)
        }
    }
}
