/*
 * Shows the loading string centred on the screen, in the theme's primary text colour and body
 * style.
 */
package app.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.theme.AppTheme
import com.callavo.R

/** A word in the middle of the screen while its data loads. */
@Composable
fun LoadingIndicator() {
    // fillMaxSize makes the centring use the whole parent, not just the text's own bounds.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.loading), color = AppTheme.colors.textPrimary, style = AppTheme.typography.body)
    }
}
