package app.payment2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import app.payment.PaymentType
import androidx.compose.material3.MaterialTheme
import com.callavo.payment.presentation.payment.PaymentFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun PaymentScreenContent(fragment: PaymentFragment) {
    val viewModel = fragment.viewModel

    // Starts the payment that matches the payment type, once per view model: a view made anew (after Support
    // and back) doesn't pay again.
    if (!viewModel.paymentStarted) {
        viewModel.paymentStarted = true
        when (viewModel.paymentType) {
            PaymentType.SESSION -> {
                // Launched in the view model scope on the IO dispatcher, so the task outlives this
                // composable and is cancelled when the view model is cleared.
                viewModel.viewModelScope.launch(Dispatchers.IO, block = PaySessionCoroutine(viewModel))
            }
            PaymentType.SUBSCRIPTION -> {
                viewModel.viewModelScope.launch(Dispatchers.IO, block = SubscriptionPaymentTask(viewModel))
            }
            // Subscriptions started from the main page run the same task as plain subscriptions. Only
            // the success navigation in PaymentActionRef differs.
            PaymentType.SUBSCRIPTION_FROM_MAIN -> {
                viewModel.viewModelScope.launch(Dispatchers.IO, block = SubscriptionPaymentTask(viewModel))
            }
            else -> Unit
        }
    }

    // The theme's content is recomposed alone when the state changes, so the payment above starts once.
    MaterialTheme {
        // Collection pauses while the lifecycle is below STARTED.
        val state by fragment.viewModel.loadingState.collectAsStateWithLifecycle()

        PaymentScreen(
            loadingState = state,
            onBackClick = PaymentActionRef(fragment.viewModel, 0),
            onSuccessButtonClick = PaymentActionRef(fragment.viewModel, 1),
            onSupportClick = PaymentActionRef(fragment.viewModel, 2)
        )
    }
}
