/*
 * Compose entry point for the session payment screen: it starts the view model's load-and-poll job
 * and renders uiState through ButtonRow with retry, next and card-selection callbacks.
 */
package app.payment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import com.callavo.sessions.presentation.payment.SessionPaymentFragment
import app.compose.util.ButtonRow
import app.theme2.AppTheme

@Composable
fun PaymentScreenLambda(fragment: SessionPaymentFragment) {
    // Starts loading when first composed; until data arrives uiState stays JoinUiStateInitial.
    LaunchedEffect(fragment.paymentViewModel) {
        // Keyed on the view model, so a new instance restarts loading.
        fragment.paymentViewModel.launchPaymentJob()
    }

    AppTheme {
        val state = fragment.paymentViewModel.uiState.collectAsState().value
        // Retry calls launchPaymentJob again, which cancels the running job first.
        ButtonRow(
            uiState = state,
            retry = { fragment.paymentViewModel.launchPaymentJob() },
            onNextClicked = fragment.paymentViewModel::onNextClicked,
            onBankCardSelected = fragment.paymentViewModel::selectBankCard
        )
    }
}
