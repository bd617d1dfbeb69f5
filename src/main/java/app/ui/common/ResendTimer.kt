package app.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.bundle.BundleFactory
import app.ui.theme.AppTheme
import com.callavo.R
import ui.controls.ExitTransitionSet
import ui.controls.ResendSmsMessage

/**
 * The code screen's resend control: the countdown, the message while a code is asked for, or,
 * once the countdown is over, the link that asks for a new code.
 */
@Composable
fun ResendTimer(state: BundleFactory, modifier: Modifier, onResend: (() -> Unit)?) {
    when (state) {
        is ExitTransitionSet -> Text(
            stringResource(R.string.resend_sms_in, "%d:%02d".format(state.seconds / 60, state.seconds % 60)),
            modifier,
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.body
        )
        is ResendSmsMessage -> Text(state.message, modifier, color = AppTheme.colors.textSecondary, style = AppTheme.typography.body)
        else -> Text(
            stringResource(R.string.resend_sms),
            modifier.clickable { onResend?.invoke() },
            color = AppTheme.colors.primary,
            style = AppTheme.typography.body
        )
    }
}
