package com.callavo.authorized_zone

import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.google.android.material.navigation.NavigationBarView

/**
 * Opens the destination whose id is the selected bar item's id, single-top and with its saved
 * state restored. The same logic stands, as kind 0, in the merged session.ui.ResultAndNavListener;
 * [kind] keeps its call form, and 0 is the only kind.
 */
class NavigationBarItemSelectedListener(
    private val navController: NavController,
    private val kind: Int,
) : NavigationBarView.OnItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navOptions = NavOptions.Builder().setLaunchSingleTop(true).setRestoreState(true).build()
        val currentDestination = navController.currentDestination
        val parent = currentDestination?.parent
        // Choosing the item whose id matches the current destination's parent graph does not
        // navigate again.
        val navigate = currentDestination != null && parent != null && parent.id == item.itemId
        if (!navigate) {
            navController.navigate(item.itemId, null, navOptions)
        }
        // Returns false in that case, so the bar does not show the item as newly selected.
        return !navigate
    }
}
