/*
 * Applies navigation state to the fragment's views: a visibility flag shows or hides the bottom
 * bar, and app bar settings rebuild the Compose app bar.
 */
package app.braririo

import androidx.core.view.isVisible
import com.callavo.authorized_zone.AppBarSettings
import com.callavo.authorized_zone.presentation.BrariRioFragment

fun BrariRioFragment.onNavBarVisibilityChanged(isVisible: Boolean) {
    binding.bottomNavigationBar.isVisible = isVisible
}

/** Shows the back action only when enabled, falling back to the view model's [goBack]. */
fun BrariRioFragment.updateAppBarSettings(
    state: AppBarSettings
) {
    val onBackAction: (() -> Unit)? = if (state.showBack) {
        // A custom back handler in the settings takes precedence over the view model's default.
        state.onBack ?: viewModel::goBack
    } else {
        null
    }

    binding.kitAppBar.setContent {
        BrariRioAppBar(
            state = state,
            onBackAction = onBackAction,
            fragment = this@updateAppBarSettings
        )
    }
}
