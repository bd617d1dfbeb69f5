/*
 * Suspends until the activity's lifecycle reaches RESUMED, then sends the view model to the
 * Subscription redirect once and returns.
 */
package app.startup2

import androidx.lifecycle.withResumed
import com.callavo.main.presentation.StartActivity
import navigation.screens.RedirectScreen

internal class StartActivityLaunchCoroutine(
    private val activity: StartActivity
) {
    suspend operator fun invoke() {
        activity.lifecycle.withResumed {
            activity.viewModel.navigateToRedirect(RedirectScreen.Subscription)
        }
    }
}
