/*
 * Forwards each value that a producer coroutine sends through a channel to the collector, then
 * cancels the producer once the channel is closed.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Receives values from a producer channel and forwards them to the collector.
 */
class ReceiveLoop(
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val block: suspend (Any?) -> Any?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // With a rendezvous channel each send waits until this loop receives it, so the producer
        // moves at the collector's pace.
        val channel = Channel<Any?>(Channel.RENDEZVOUS)
        val producer = scope.launch(block = ProducerCoroutine(channel, block))
        for (value in channel) {
            collector.emit(value)
        }
        producer.cancel()
        return Unit
    }
}
