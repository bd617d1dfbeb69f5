package app.addcard

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.components.PrimaryButton
import app.ui.dimens.DefaultPadding
import app.ui.theme.AppTheme
import com.callavo.R
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import navigation.NavigationScreen

/** Adding a bank card: the bank's form, then whether the bank confirmed the card. */
object AddCardScreen : NavigationScreen {
    override fun getId() = R.id.addCardFragment

    override fun getArguments() = Bundle.EMPTY

    override fun getScreenName() = "AddCardScreen"

    override fun isAddToBackStack() = true

    override fun onEntered() {}
}

/**
 * The bank's form in a web view while the binding is asked for; the bank's redirect at its end goes to [onEvent]
 * as EXTERNAL_REDIRECT. Then the outcome, with a way back, or on to try again when the bank did not confirm.
 */
@Composable
fun AddCardScreen(state: AddCardUiState, onEvent: (WebEvent) -> Unit) {
    if (state is PaymentRequested) {
        val client = remember(state) { UrlInterceptingWebViewClient(onEvent) }
        WebView(rememberWebViewState(state.paymentUrl), Modifier.fillMaxSize(), client = client)
        return
    }
    Column(
        Modifier.fillMaxSize().background(AppTheme.colors.background).padding(DefaultPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        when (state) {
            PaymentSucceeded -> {
                Text(stringResource(R.string.card_added), style = AppTheme.typography.title, color = AppTheme.colors.textPrimary)
                PrimaryButton(Modifier.fillMaxWidth(), stringResource(R.string.done), { onEvent(PaymentNavigationEvent.BACK) })
            }
            PaymentFailed -> {
                Text(stringResource(R.string.card_not_confirmed), style = AppTheme.typography.body, color = AppTheme.colors.error)
                PrimaryButton(Modifier.fillMaxWidth(), stringResource(R.string.retry), { onEvent(PaymentNavigationEvent.RETRY) })
                TextButton(onClick = { onEvent(PaymentNavigationEvent.BACK) }) { Text(stringResource(R.string.back)) }
            }
            else -> CircularProgressIndicator(color = AppTheme.colors.primary)
        }
    }
}
