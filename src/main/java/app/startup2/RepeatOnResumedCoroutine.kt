/*
 * Collects navigation events on the main thread only while the lifecycle is RESUMED;
 * repeatOnLifecycle cancels collection on leaving that state and starts a new collection on each
 * return.
 */
package app.startup2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal class RepeatOnResumedCoroutine(
    private val lifecycleOwner: LifecycleOwner,
    private val source: NavigationEvents,
    private val block: (Any?) -> Unit
) {
    suspend operator fun invoke() {
        lifecycleOwner.lifecycle.repeatOnLifecycle(
            Lifecycle.State.RESUMED
        ) {
            CollectOnMainCoroutine(source, block).invoke()
        }
    }
}
