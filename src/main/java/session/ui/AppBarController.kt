package session.ui

import com.callavo.authorized_zone.AppBarSettings
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the settings of the authorized zone's app bar; the zone shows what its screens put here.
 */
class AppBarController {
    val settings = MutableStateFlow(AppBarSettings())
}
