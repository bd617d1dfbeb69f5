package app.braririo

import com.google.android.material.navigation.NavigationBarView
import com.callavo.authorized_zone.NavHostWithBottomNavigationBarDestinationChangedListener
import com.callavo.authorized_zone.NavigationBarItemSelectedListener
import com.callavo.authorized_zone.presentation.BrariRioFragment
import com.callavo.authorized_zone.databinding.FragmentBrariRioBinding
import java.lang.ref.WeakReference
import navigation.NavEntry

/** Inflates the fragment's layout with its own layout inflater. */
internal fun BrariRioFragment.inflateBrariRioBinding(): FragmentBrariRioBinding =
    FragmentBrariRioBinding.inflate(layoutInflater)

/**
 * Connects the bottom navigation bar to the nav zone's controller and registers
 * the view model's destination listener.
 */
internal fun BrariRioFragment.bindNavController(navigationScreen: NavEntry) {
    val navigationBar: NavigationBarView = binding.bottomNavigationBar
    val navController = navigationScreen.navController

    // Item selections drive the same controller whose destination changes the listeners below
    // observe.
    navigationBar.setOnItemSelectedListener(NavigationBarItemSelectedListener(navController, 0))

    // The bar is held only through a weak reference, so this registration does not keep the bar
    // reachable from the controller.
    navController.addOnDestinationChangedListener(
        NavHostWithBottomNavigationBarDestinationChangedListener(
            navigationBarRef = WeakReference(navigationBar),
            navController = navController
        )
    )

    // A new instance made in unbindNavController equals this one, which is what lets that call
    // remove it. The bar listener above is never removed there.
    navController.addOnDestinationChangedListener(
        DestinationChangeListener(viewModel)
    )
}

/** Removes the view model's destination listener again; listeners compare equal by their target. */
internal fun BrariRioFragment.unbindNavController(navigationScreen: NavEntry) {
    navigationScreen.navController.removeOnDestinationChangedListener(
        DestinationChangeListener(viewModel)
    )
}
