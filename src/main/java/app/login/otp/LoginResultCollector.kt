/*
 * Routes each value from the login or code-request flow into the OTP view model's state. With
 * variant 0, a Success is handed to LoginStateUpdater on the main dispatcher, so it is sent as a
 * one-off event. Any other value in variant 0 is cast to Failure, and its message, or a generic
 * error text, goes into errorMessage. With any other variant, a Failure sets the message and
 * switches resendSmsState to TransitionData, while every other value restarts the countdown in the
 * view model scope.
 */
package app.login.otp

import com.callavo.R
import app.login2.FeatureEntryViewHolder
import app.login2.Failure
import app.login2.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.controls.TransitionData
import androidx.lifecycle.viewModelScope

class LoginResultCollector(
    private val variant: Int,
    private val viewModel: OtpViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Variant 0 handles login results. Any other variant handles a new code's request.
        when (variant) {
            0 -> {
                // The cast throws ClassCastException for a value that is not a
                // FeatureEntryViewHolder, so the login flow must emit only those.
                value as FeatureEntryViewHolder
                if (value is Success) {
                    withContext(Dispatchers.Main) {
                        LoginStateUpdater(
                            viewModel = viewModel,
                            loginResult = value
                        ).invoke()
                    }
                } else {
                    // Set error state
                    value as Failure
                    viewModel.mutableState.value =
                        viewModel.mutableState.value.copy(
                            errorMessage = value.message
                                ?: viewModel.resources.getString(R.string.technical_error_try_later)
                        )
                }
            }
            else -> {
                // A refusal shows the server's message and the link to ask again.
                if (value is Failure) {
                    viewModel.mutableState.value = viewModel.mutableState.value.copy(
                        errorMessage = value.message ?: viewModel.resources.getString(R.string.technical_error_try_later),
                        resendSmsState = TransitionData
                    )
                    return
                }
                viewModel.viewModelScope.launch {
                    // With null, ResendCountdown counts down from the current ExitTransitionSet,
                    // or starts at 120 if the state holds none.
                    ResendCountdown(
                        viewModel = viewModel,
                        initialSeconds = null
                    ).invoke()
                }
            }
        }
    }
}
