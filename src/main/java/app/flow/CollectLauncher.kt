package app.flow

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs a [ReceiveLoop] for the collector inside a coroutine scope.
 */
class CollectLauncher(@JvmField val block: suspend (Any?) -> Any?) : suspend (FlowCollector<Any?>) -> Any? {

    override suspend fun invoke(collector: FlowCollector<Any?>): Any? {
        // coroutineScope waits for the producer launched inside, and a failure in either the
        // producer or the receive loop cancels the other and is rethrown here.
        coroutineScope(ReceiveLoop(collector, block))
        return Unit
    }
}
