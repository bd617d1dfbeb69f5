package app.braririo

import androidx.lifecycle.withResumed
import com.callavo.authorized_zone.presentation.BrariRioFragment

/** Calls [MainViewModel.handleDeepLink] once the fragment's lifecycle is at least RESUMED. */
internal suspend fun BrariRioFragment.LifecycleNavigationCoroutine() {
    // The block is not a suspend lambda, so handleDeepLink runs without suspending.
    lifecycle.withResumed {
        viewModel.handleDeepLink()
    }
}
