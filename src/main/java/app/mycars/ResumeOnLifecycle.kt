/*
 * Runs MyCarsRefreshLambda each time the fragment reaches RESUMED and cancels it when the
 * lifecycle drops below. The call suspends until the lifecycle is destroyed.
 */
package app.mycars

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.callavo.my_cars.presentation.MyCarsFragment
import kotlinx.coroutines.CoroutineScope

suspend fun resumeOnLifecycle(fragment: MyCarsFragment) {
    val lifecycle = fragment.lifecycle
    val state = Lifecycle.State.RESUMED
    @Suppress("UNCHECKED_CAST")
    lifecycle.repeatOnLifecycle(state, MyCarsRefreshLambda(fragment, null) as suspend CoroutineScope.() -> Unit)
}
