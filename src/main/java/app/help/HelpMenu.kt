/*
 * Shows the help menu as a title over three tappable rows. Each row hands its tap to the caller's
 * lambda, and the rows share one private row composable.
 */
package app.help

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTheme
import com.callavo.R

/** The help menu: support, about the app, and the onboarding (training) again. */
@Composable
fun HelpMenu(itemHelpClick: () -> Unit, itemAboutClick: () -> Unit, itemTrainingClick: () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        Text(stringResource(R.string.help_title), Modifier.padding(16.dp), style = AppTheme.typography.title)
        HelpMenuItem(stringResource(R.string.help_support), itemHelpClick)
        HelpMenuItem(stringResource(R.string.help_about), itemAboutClick)
        HelpMenuItem(stringResource(R.string.help_training), itemTrainingClick)
    }
}

@Composable
private fun HelpMenuItem(text: String, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded row takes the tap, not just the text.
    Text(text, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), style = AppTheme.typography.body)
    // Each item draws its own divider, so the last item also has one below it.
    HorizontalDivider()
}
