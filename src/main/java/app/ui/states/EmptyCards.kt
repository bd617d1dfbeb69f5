/*
 * A message filling all the space it is given, centred, in the secondary text colour and body
 * style, shown on the cards screen when the account has no card.
 */
package app.ui.states

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.theme.AppTheme
import com.callavo.R

/** What the cards screen shows when the account has no card. */
@Composable
fun EmptyCards() {
    // Filling the whole area lets Center put the text in its middle rather than at the top.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.no_cards), color = AppTheme.colors.textSecondary, style = AppTheme.typography.body)
    }
}
