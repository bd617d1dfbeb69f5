package navigation

import androidx.navigation.NavController

/**
 * A nav controller that the Navigator may use while its owner is resumed, found again by its tag.
 */
class NavEntry(val navController: NavController, val tag: String)
