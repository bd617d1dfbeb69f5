/*
 * Renders the help menu and gives each item a HelpMenuClickHandler with its own tag.
 */
package app.help

import androidx.compose.runtime.Composable
import androidx.compose.material3.MaterialTheme
import com.callavo.authorized_zone.presentation.help.HelpFragment

internal class HelpScreenContent(private val tag: Int, private val fragment: HelpFragment) {
    @Composable
    fun Content() {
        // Any tag but 0 recurses once with tag 0 inside the theme.
        when (tag) {
            0 -> {
                // This cast needs actionState to hold a NavigatorViewModel by the time tag 0
                // renders; any other value throws ClassCastException.
                val vm = fragment.actionState.value as NavigatorViewModel
                // Tags 0, 1 and 2 map to the support, about and onboarding branches of
                // HelpMenuClickHandler.
                HelpMenu(
                    itemHelpClick = HelpMenuClickHandler(vm, 0),
                    itemAboutClick = HelpMenuClickHandler(vm, 1),
                    itemTrainingClick = HelpMenuClickHandler(vm, 2),
                )
            }

            else -> MaterialTheme { HelpScreenContent(0, fragment).Content() }
        }
    }
}
