/*
 * Collects source.flow with block wrapped in ResultWrapper of kind 1, suspending until the flow
 * completes or the coroutine is cancelled.
 */
package app.startup2

import session.ui.ResultWrapper

internal class ObserveNavigationCoroutine(
    private val source: NavigationEvents,
    private val block: (Any?) -> Unit
) {
    suspend operator fun invoke() {
        val flow = source.flow
        flow.collect(ResultWrapper(1, block))
    }
}
