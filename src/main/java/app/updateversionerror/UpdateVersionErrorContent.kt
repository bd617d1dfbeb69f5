/*
 * Composes the update error screen: a centred technical-error message above a full-width retry
 * button. Each tap reads the installed version name and passes it to the view model's retry, which
 * loads the versions again. A due update navigates to the update screen, no due update routes on
 * to the start screen, and a failure leaves this screen as it is.
 */
package app.updateversionerror

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components.PrimaryButton
import app.ui.theme.AppTheme
import app.updateversion.UpdateVersionViewModel
import com.callavo.R

/**
 * Shown when the versions could not be had: a message and a button that asks again.
 */
@Composable
fun UpdateVersionErrorContent(retryHandler: UpdateVersionViewModel) {
    val context = LocalContext.current
    // Arrangement.Center puts the message and button in the vertical middle of the screen.
    Column(
        Modifier.fillMaxSize().background(AppTheme.colors.background).padding(16.dp),
        verticalArrangement = Arrangement.Center,
    ) {
        Text(
            text = stringResource(R.string.technical_error_try_later),
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body
        )
        // The version name is read at tap time, not at composition; a null name becomes an empty
        // string, as on the update screen.
        PrimaryButton(Modifier.fillMaxWidth().padding(top = 16.dp), stringResource(R.string.update_retry_btn), onClick = { retryHandler.retry(context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "") })

    }
}
