/*
 * Each call suspends for one second and then increments attempts. When pendingCount holds a value,
 * it decrements that value, calls onZero when it reaches exactly zero, and pushes the new count
 * into freeTime. It then writes uiState once with the merged copy.
 */
package app.cars

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import app.session2.ParkingSession
import kotlin.time.Duration.Companion.seconds

class DelayedCounterUpdate(
    private val onZero: (() -> Unit)?,
    private val attempts: MutableState<Int>,
    private val pendingCount: MutableState<Int?>,
    private val uiState: MutableState<ParkingSession>,
) {
    suspend operator fun invoke() {
        val INTERVAL = 1.seconds
        delay(INTERVAL)
        attempts.value = attempts.value + 1

        // Decrement if not null; trigger callback when it reaches zero
        val newState = if (pendingCount.value != null) {
            // The counter can go below zero. For example, 1 becomes 0 and fires onZero, but a
            // later call turns 0 into -1 and fires nothing.
            pendingCount.value = pendingCount.value!! - 1
            if (pendingCount.value == 0) {
                onZero?.invoke()
            }
            uiState.value.copy(
                attempts = attempts.value,
                freeTime = uiState.value.freeTime?.withCurrent(pendingCount.value!!)
            )
        } else {
            uiState.value.copy(attempts = attempts.value)
        }

        // Single UI update
        uiState.value = newState
    }
}
