/*
 * Performs one tick of a timer: waits one second, increments the counter and rebuilds the FreeTime
 * state with the new seconds value. When pending is set, it also counts pending down by one and
 * calls onRefresh when pending reaches zero.
 */
package app.draw

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal class RefreshCoroutine(
    private val onRefresh: (() -> Unit)?,
    private val counter: MutableState<Int>,
    private val pending: MutableState<Int?>,
    private val current: MutableState<FreeTime>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1.seconds)
        counter.value += 1
        var it = if (pending.value == null) {
            current.value.copy(seconds = counter.value)
        } else {
            // A pending of 1 becomes 0 and triggers onRefresh once. A pending of 0 drops to -1 and
            // does not trigger. A null freeTime stays null.
            pending.value = (pending.value ?: 0) - 1
            if (pending.value == 0 && onRefresh != null) onRefresh()
            current.value.copy(
                seconds = counter.value,
                freeTime = current.value.freeTime?.withCurrent(pending.value ?: 0)
            )
        }
        // also refresh once per elapsed minute
        if (it.seconds % 60 == 0 && onRefresh != null) onRefresh()
        // The state is written last, so any onRefresh call above still sees the previous FreeTime
        // value.
        current.value = it
    }
}
