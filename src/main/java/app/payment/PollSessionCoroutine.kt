package app.payment

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

/**
 * Runs alongside loadSession until the view model's job ends: once a second the session's time
 * goes up by one (SessionCounterUpdate).
 */
suspend fun PaymentViewModel.pollSession() {
    while (true) {
        delay(1.seconds)
        (SessionCounterUpdate(this, null) as suspend () -> Unit)()
    }
}
