package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [upstream] in one of two modes, both depending on [count].
 */
class TransformedFlow(
    val upstream: Flow<Any?>,
    val count: Int,
    val mode: Int
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (mode == 0) {
            upstream.collect(CountingCollector(count, 1, collector))
        } else {
            // skips the first [count] values
            var index = 0
            // index is local to each collect call, so every collection skips afresh. For example,
            // count 2 and values a, b, c, d emit c and d, and a count of zero or less emits
            // everything.
            upstream.collect { value ->
                if (index >= count) {
                    collector.emit(value)
                } else {
                    // The counter stops once count is reached, so long streams cannot overflow it.
                    index++
                }
            }
        }
    }
}
