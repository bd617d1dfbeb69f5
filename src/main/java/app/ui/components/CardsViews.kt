package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dimens.Dimens
import app.ui.theme.AppTheme
import com.callavo.R

/** The button that adds a card, at the bottom of the screen over the end of the list. */
@Composable
fun AddCardButton(modifier: Modifier, text: String, icon: @Composable () -> Unit, onClick: (() -> Unit)?) {
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Bottom) {
        OutlinedButton(onClick = { onClick?.invoke() }, modifier = modifier) {
            icon()
            Text(text, color = AppTheme.colors.primary)
        }
    }
}

/** A dialog that tells of a failed card action. */
@Composable
fun CardsError(message: String, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.ok)) } },
        text = { Text(message) },
    )
}

/** The technical error, and a button to try again when onRetry is given. */
@Composable
fun ErrorBlock(onRetry: (() -> Unit)?) {
    Column(
        Modifier.fillMaxSize().padding(Dimens.topPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.topPadding, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.technical_error_try_later), color = AppTheme.colors.textPrimary, style = AppTheme.typography.body)
        if (onRetry != null) PrimaryButton(Modifier, stringResource(R.string.try_again), onRetry)
    }
}
