/*
 * Puts one text button in the app bar that opens the help screen through the fragment's view
 * model.
 */
package app.braririo

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.callavo.R
import com.callavo.authorized_zone.AppBarSettings
import com.callavo.authorized_zone.presentation.BrariRioFragment

/** The app bar's actions: the help menu. */
@Composable
internal fun AppBarActions(state: AppBarSettings, fragment: BrariRioFragment) {
    // fragment.viewModel is read when the button is tapped, not during composition.
    TextButton(onClick = { fragment.viewModel.openHelpScreen() }) { Text(stringResource(R.string.help_title)) }
}
