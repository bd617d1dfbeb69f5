/*
 * After a one-second delay, redirects to the car number or subscriptions screen as the fragment
 * arguments ask.
 */
package app.braririo

import android.os.Build
import android.os.Bundle
import screens.CarNumberScreen
import app.navigation.NavigationOptions
import com.callavo.authorized_zone.presentation.BrariRioFragment
import kotlinx.coroutines.delay
import app.screens2.SubscriptionsScreen
import navigation.screens.RedirectScreen

suspend fun BrariRioFragment.RedirectCoroutine() {
    delay(1000)
    // Missing arguments or a missing value give null, so nothing navigates.
    val screen = arguments?.toScreen()
    when (screen) {
        RedirectScreen.Onboard -> {
            // Resetting the target to None stops a later run with the same arguments from
            // repeating the onboarding redirect.
            arguments?.putSerializable("redirect_screen", RedirectScreen.None)
            viewModel.navigator.navigate(CarNumberScreen(), false, NavigationOptions.None, false)
        }

        RedirectScreen.Subscription -> viewModel.navigator.navigate(SubscriptionsScreen(0), true, NavigationOptions.None, false)

        else -> Unit
    }
}

/** Reads the redirect target; a missing value gives null. */
@Suppress("DEPRECATION")
private fun Bundle.toScreen(): RedirectScreen? =
    if (Build.VERSION.SDK_INT >= 33) {
        // API 33 and up use the typed lookup; older versions cast the untyped result.
        getSerializable("redirect_screen", RedirectScreen::class.java)
    } else {
        getSerializable("redirect_screen") as RedirectScreen?
    }
