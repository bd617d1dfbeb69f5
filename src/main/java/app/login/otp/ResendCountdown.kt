/*
 * Runs the resend countdown one second at a time by rescheduling itself. Each call atomically sets
 * the seconds in resendSmsState to initialSeconds or lowers them by one, switching to
 * TransitionData once they reach zero. While seconds remain, it waits one second and launches the
 * next call.
 */
package app.login.otp

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import ui.controls.ExitTransitionSet
import ui.controls.TransitionData

class ResendCountdown(
    private val viewModel: OtpViewModel,
    private val initialSeconds: Int?
) {
    suspend operator fun invoke() {
        val newSmsState = viewModel.mutableState.updateAndGet { currentState ->
            val smsState = currentState.resendSmsState

            // Example: with null and 5 seconds left, the next value is 4. With null and no
            // ExitTransitionSet, it restarts at 120. At 1 it becomes 0 and ends the countdown.
            val newSeconds: Int = initialSeconds ?: ((smsState as? ExitTransitionSet)
                ?.seconds
                ?.minus(1) ?: 120)

            val nextSmsState = if (newSeconds > 0) {
                ExitTransitionSet(newSeconds)
            } else {
                TransitionData
            }
            currentState.copy(
                resendSmsState = nextSmsState
            )
        }.resendSmsState
        if (newSmsState is ExitTransitionSet) {
            delay(1000)
            // The next step runs in its own coroutine in the view model scope, so it stops when
            // the view model is cleared.
            viewModel.viewModelScope.launch {
                ResendCountdown(
                    viewModel = viewModel,
                    initialSeconds = null
                ).invoke()
            }
        }
    }
}
