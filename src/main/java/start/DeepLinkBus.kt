package start

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Deep links that the start activity received: path segments and query pairs.
 */
object DeepLinkBus {
    class DeepLink(val path: List<String>, val params: List<Pair<String, String>>?)

    private val links = MutableSharedFlow<DeepLink>(replay = 1)
    val events: SharedFlow<DeepLink> = links

    suspend fun send(path: List<String>, params: List<Pair<String, String>>?) {
        links.emit(DeepLink(path, params))
    }
}
