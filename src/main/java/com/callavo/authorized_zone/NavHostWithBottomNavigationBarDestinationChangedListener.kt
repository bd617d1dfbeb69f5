/*
 * Keeps a bottom bar's checked item in step with the NavController. On each destination change it
 * checks every menu item whose id matches the destination or one of its parent graphs. The bar is
 * held through a WeakReference, so the listener does not keep a discarded bar alive.
 */
package com.callavo.authorized_zone

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import com.google.android.material.navigation.NavigationBarView
import java.lang.ref.WeakReference

/**
 * Checks the bar item of the destination that the controller shows. Once the bar is gone, the
 * listener removes itself.
 */
class NavHostWithBottomNavigationBarDestinationChangedListener(
    private val navigationBarRef: WeakReference<NavigationBarView>,
    private val navController: NavController,
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val navigationBar = navigationBarRef.get()
        if (navigationBar == null) {
            navController.removeOnDestinationChangedListener(this)
            return
        }
        val menu = navigationBar.menu
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            // hierarchy starts at the destination and walks up its parents, so an item that names
            // a nested graph is checked for any screen inside it.
            if (destination.hierarchy.any { it.id == item.itemId }) {
                item.isChecked = true
            }
        }
    }
}
