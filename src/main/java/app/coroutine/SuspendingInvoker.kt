package app.coroutine

import collector.SuspendCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SuspendingInvoker : SuspendCollector {
    var stopped = false
    var continuation: Continuation<Unit>? = null

    // Suspends until this caller is resumed, then wakes the caller that was waiting before it.
    override suspend fun await() {
        // Once stopped, callers return at once and wake no earlier waiter.
        if (stopped) {
            return
        }
        // Captured first, because suspending overwrites continuation with this caller's own.
        val previous = continuation
        suspendCoroutine<Unit> { continuation = it }
        previous?.resume(Unit)
    }
}
