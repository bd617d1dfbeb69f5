package session.ui

import com.callavo.authorized_zone.AppBarSettings
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the settings of the authorized zone's app bar, which the zone shows; it starts shown, with
 * no title and no back action.
 */
class AppBarController {
    val settings = MutableStateFlow(AppBarSettings(isVisible = true))
}
