package payment.options

import app.addcard.AddCardScreen
import com.callavo.utils.DataState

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
        receiver.navigationGateway.navigate(AddCardScreen)
    }

    fun hideError() {
        // The state must be Done or the cast throws. The copy sets only showError to false and
        // keeps every other field.
        val uiData = (receiver.state.value as DataState.Done<PaymentOptionsUiState>).data
        receiver.mutableState.value = DataState.Done(uiData.copy(showError = false))
    }
}
