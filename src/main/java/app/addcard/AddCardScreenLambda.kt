package app.addcard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.callavo.payment.presentation.add_card.AddCardFragment
import invite.presentation.FragmentCallbackLambda

/**
 * Содержимое экрана добавления карты в теме приложения,
 * привязанное к состоянию [AddCardViewModel].
 */
fun AddCardFragment.addCardScreenContent(): @Composable () -> Unit = {
    // collectAsState recomposes the screen on each new uiState value; the callback receives
    // this fragment.
    AddCardScreen(viewModel.uiState.collectAsState().value, FragmentCallbackLambda(this, 8))
}
