package app.startup2

import app.di4.ExtendedAppComponent
import component.registry.ComponentRegistry
import kotlinx.coroutines.delay

internal class DeepLinkNavigationCoroutine(
    private val pathSegments: List<String>,
    private val params: List<String>
) {
    suspend operator fun invoke() {
        // Wait until the component has been registered.
        while (ComponentRegistry.findComponent(ExtendedAppComponent::class.java) == null) {
            // Polls every 100 ms with no limit; only cancelling the coroutine stops the wait.
            delay(100L)
        }
        // Looked up again because the loop keeps no result; the nullable cast tolerates a missing
        // navigator.
        val navigator = (ComponentRegistry.findComponent(ExtendedAppComponent::class.java) as ExtendedAppComponent?)?.getNavigator()
        if (navigator != null) {
            val route = navigator.router.resolve(pathSegments, params)
            // Paths that resolve to no route are dropped without notice.
            if (route != null) {
                try {
                    navigator.navigate(route)
                } catch (e: Throwable) {
                    // An exception without a message is reported as an empty string.
                    navigator.onError(e.message ?: "")
                }
            }
        }
    }
}
