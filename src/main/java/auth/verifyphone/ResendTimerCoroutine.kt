/*
 * Runs one tick of the resend-SMS countdown on the view model state, then schedules the next tick
 * by launching a fresh instance in viewModelScope, so the chain continues until the count reaches
 * zero.
 */
package auth.verifyphone

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import uistate.CountdownState
import uistate.ResendSmsState

class ResendTimerCoroutine(
    private val viewModel: VerifyPhoneViewModel,
    private val seconds: Int?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel._state.value
        // An explicit seconds value restarts the count. With null, the count is the current
        // remaining minus one, or 120 if the state is not a countdown. For example, remaining 1
        // gives 0, which becomes Ready and ends the chain.
        val secondsRemaining = seconds ?: run {
            val resendSmsState = state.resendSmsState
            if (resendSmsState is CountdownState) resendSmsState.remaining - 1 else 120
        }
        val nextState =
            if (secondsRemaining > 0) CountdownState(secondsRemaining) else ResendSmsState.Ready
        viewModel._state.value = state.copy(resendSmsState = nextState)
        if (nextState !is CountdownState) return
        // Ticks once per second until the countdown reaches zero.
        delay(1000L)
        viewModel.viewModelScope.launch(block = ResendTimerCoroutine(viewModel, null))
    }
}
