/*
 * Moves to the immediate main dispatcher and runs ObserveNavigationCoroutine there, so block is
 * called on the main thread.
 */
package app.startup2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CollectOnMainCoroutine(
    private val source: NavigationEvents,
    private val block: (Any?) -> Unit
) {
    suspend operator fun invoke() {
        val dispatcher = Dispatchers.Main.immediate
        withContext(dispatcher) {
            ObserveNavigationCoroutine(source, block).invoke()
        }
    }
}
