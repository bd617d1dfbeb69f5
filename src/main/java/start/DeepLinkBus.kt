package start

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Deep links that the start activity received: path segments and query pairs. Each link is kept
 * until it is read, and is read once.
 */
object DeepLinkBus {
    class DeepLink(val path: List<String>, val params: List<Pair<String, String>>?)

    private val links = Channel<DeepLink>(Channel.UNLIMITED)
    val events: Flow<DeepLink> = links.receiveAsFlow()

    suspend fun send(path: List<String>, params: List<Pair<String, String>>?) {
        links.send(DeepLink(path, params))
    }
}
