package payment.options

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.account2.RetryLoadReference
import app.home2.DataActionRef
import app.parking.ui.CardsScreen
import com.callavo.payment.presentation.payment_options.PaymentOptionsFragment

class PaymentOptionsContent(
    private val fragment: PaymentOptionsFragment,
) {

    @Composable
    fun Display() {
        // Each new view model state recomposes CardsScreen.
        val data by fragment.viewModel.state.collectAsState()

        // The numbers select behaviour. PaymentOptionsActionRef 0 opens AddCardScreen and 1 clears
        // the error. The numbers given to RetryLoadReference and DataActionRef select their own
        // variants, so swapping them rewires the callbacks.
        CardsScreen(
            uiState = data,
            onBack = RetryLoadReference(fragment.viewModel, 3),
            onAddCard = PaymentOptionsActionRef(
                fragment.viewModel,
                0
            ),
            onDismiss = PaymentOptionsActionRef(
                fragment.viewModel,
                1
            ),
            onRemoveCard = DataActionRef(fragment.viewModel, 2),
            onCardSelected = DataActionRef(fragment.viewModel, 3)
        )
    }

    @Composable
    operator fun invoke() {
        Display()
    }
}
