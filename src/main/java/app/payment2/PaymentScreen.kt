/*
 * Shows a payment's outcome from a LoadState in a centred column. Loaded shows success with a done
 * button. ErrorWithDescription shows a decline with the bank's description, a back button and a
 * support link. Any other state shows a spinner. The three callbacks are only attached to buttons,
 * and nothing here changes the state; the caller supplies it.
 */
package app.payment2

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.results.ErrorWithDescription
import app.results.LoadState
import app.results.Loaded
import app.ui.components.PrimaryButton
import app.ui.dimens.DefaultPadding
import app.ui.theme.AppTheme
import com.callavo.R

/** The payment's progress, then its outcome: paid, or refused with the bank's reason, a way back and support. */
@Composable
fun PaymentScreen(loadingState: LoadState, onBackClick: () -> Unit, onSuccessButtonClick: () -> Unit, onSupportClick: () -> Unit) {
    Column(
        Modifier.fillMaxSize().background(AppTheme.colors.background).padding(DefaultPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        when (loadingState) {
            // Loaded is matched by equality as a single value, while ErrorWithDescription is
            // matched by type so its description can be read.
            Loaded -> {
                Text(stringResource(R.string.payment_done), style = AppTheme.typography.title, color = AppTheme.colors.textPrimary)
                PrimaryButton(Modifier.fillMaxWidth(), stringResource(R.string.done), onSuccessButtonClick)
            }
            is ErrorWithDescription -> {
                Text(stringResource(R.string.payment_declined), style = AppTheme.typography.title, color = AppTheme.colors.error)
                // The description is shown as given, under the declined heading.
                Text(loadingState.description, style = AppTheme.typography.body, color = AppTheme.colors.textSecondary)
                PrimaryButton(Modifier.fillMaxWidth(), stringResource(R.string.back), onBackClick)
                // Support is a lighter text button placed below the primary back button.
                TextButton(onClick = onSupportClick) { Text(stringResource(R.string.support)) }
            }
            else -> {
                // Every state other than the two above lands here, so any unknown state looks like
                // a payment still in progress.
                CircularProgressIndicator(color = AppTheme.colors.primary)
                Text(stringResource(R.string.payment_in_progress), style = AppTheme.typography.body, color = AppTheme.colors.textSecondary)
            }
        }
    }
}
