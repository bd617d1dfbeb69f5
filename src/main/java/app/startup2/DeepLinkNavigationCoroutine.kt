/*
 * Waits for MainComponentImpl to appear in ComponentRegistry, then resolves the path segments and
 * params to a route through the navigator's deep links and navigates to it.
 */
package app.startup2

import com.callavo.main.di.MainComponentImpl
import component.registry.ComponentRegistry
import kotlinx.coroutines.delay

internal class DeepLinkNavigationCoroutine(
    private val pathSegments: List<String>,
    private val params: List<Pair<String, String>>?
) {
    suspend operator fun invoke() {
        // Wait until the component has been registered.
        while (ComponentRegistry.findComponent(MainComponentImpl::class.java) == null) {
            // Polls every 100 ms for as long as the component is absent; only cancellation of the
            // coroutine ends the wait early.
            delay(100L)
        }
        val navigator = (ComponentRegistry.findComponent(MainComponentImpl::class.java) as MainComponentImpl?)?.navigatorProvider?.get()
        // A missing navigator or an unresolved route ends the call without navigating.
        if (navigator != null) {
            val route = navigator.deepLinks.resolve(pathSegments, params)
            if (route != null) {
                try {
                    navigator.navigate(route)
                } catch (e: Throwable) {
                    // A navigation failure is logged by its message, or by an empty string when it
                    // has none, and is not rethrown.
                    navigator.errorLogger(e.message ?: "")
                }
            }
        }
    }
}
