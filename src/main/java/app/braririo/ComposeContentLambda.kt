/*
 * Wraps the app bar in a Material theme and draws the title and action content only when the
 * settings make the bar visible.
 */
package app.braririo

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.callavo.authorized_zone.AppBarSettings
import com.callavo.authorized_zone.presentation.BrariRioFragment
import androidx.compose.material3.MaterialTheme
import kit.TopBarKit

/** App bar content; nothing is drawn unless the settings make the bar visible. */
@Composable
internal fun BrariRioAppBar(
    state: AppBarSettings,
    onBackAction: (() -> Unit)?,
    fragment: BrariRioFragment,
) {
    MaterialTheme {
        if (state.isVisible) {
            // A missing title resource gives null, which is passed to TopBarKit as an empty
            // string.
            val title = state.titleRes?.let { stringResource(it) }
            TopBarKit(
                title = title ?: "",
                onBackAction = onBackAction,
            ) {
                AppBarActions(state, fragment)
            }
        }
    }
}
