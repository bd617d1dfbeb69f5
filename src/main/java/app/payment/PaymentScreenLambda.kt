package app.payment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.callavo.sessions.presentation.payment.SessionPaymentFragment
import theme.AppTheme
import app.compose.util.ButtonRow

@Composable
fun PaymentScreenLambda(fragment: SessionPaymentFragment) {
    // Starts loading on each composition; until data arrives uiState stays JoinUiStateInitial.
    fragment.paymentViewModel.launchPaymentJob()

    AppTheme {
        val state = fragment.paymentViewModel.uiState.collectAsState().value
        ButtonRow(
            uiState = state,
            retry = { fragment.paymentViewModel.launchPaymentJob() },
            onNextClicked = fragment.paymentViewModel::onNextClicked,
            onBankCardSelected = fragment.paymentViewModel::selectBankCard
        )
    }
}
