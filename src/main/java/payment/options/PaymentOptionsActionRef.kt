package payment.options

import app.addcard.AddCardScreen
import app.results.Done

/**
 * Variant 0 opens AddCardScreen; any other value hides the error.
 */
class PaymentOptionsActionRef(
    private val receiver: PaymentOptionsViewModel,
    private val variant: Int
) : () -> Unit {

    override fun invoke() {
        when (variant) {
            0 -> openAddCardScreen()
            else -> hideError()
        }
    }

    fun openAddCardScreen() {
        receiver.navigator.navigate(AddCardScreen)
    }

    fun hideError() {
        // The state must be Done or the cast throws. The copy sets only error to false and
        // keeps every other field.
        val uiData = (receiver.state.value as Done<*>).data as PaymentOptionsUiState
        receiver._state.value = Done(PaymentOptionsUiState.copy(uiData, false, 1))
    }
}
