/*
 * Wraps one of two home screen composables so Compose can run it again with the same arguments.
 * The file-level suppression allows the call to the runtime's internal updateChangedFlags. Mode 0
 * runs TransitionSpec.HomeScreenContent and every other mode runs HomeScreens.HomeScreen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.textnavigation.TransitionSpec
import app.pages.PageLoader
import parking.ParkingArea
import subscription2.Subscription

/** Restart lambda that runs one of the two home screen contents again with the captured arguments. */
class ScreenContentLambda(
    private val subscriptions: PageLoader,
    private val passes: PageLoader,
    private val parkingAreas: PageLoader,
    private val category: ParkingCategory,
    private val onSupportClick: () -> Unit, private val onSearch: (String) -> Unit, private val onAreaClick: (ParkingArea) -> Unit,
    private val onSubscriptionClick: (Subscription) -> Unit, private val changedFlags: Int, private val defaultFlags: Int,
    private val mode: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            // Both branches set the lowest changed bit before calling updateChangedFlags, for
            // example flags 6 become 7, and they pass defaultFlags unchanged.
            0 -> TransitionSpec.HomeScreenContent(
                subscriptions, passes, parkingAreas, category, onSupportClick, onSearch, onAreaClick, onSubscriptionClick,
                composer, updateChangedFlags(changedFlags or 1), defaultFlags,
            )
            else -> app.home.HomeScreens.HomeScreen(
                subscriptions, passes, parkingAreas, category, onSupportClick, onSearch, onAreaClick, onSubscriptionClick,
                composer, updateChangedFlags(changedFlags or 1), defaultFlags,
            )
        }
    }
}
