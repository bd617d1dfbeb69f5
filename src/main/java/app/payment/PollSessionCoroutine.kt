package app.payment

import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.seconds

/**
 * Runs alongside loadSession, for at most one second.
 */
suspend fun PaymentViewModel.pollSession() {
    withTimeoutOrNull(1.seconds) {
    }
}
