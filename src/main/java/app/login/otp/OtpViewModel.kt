/*
 * Holds the OTP screen's shared state and one-off events. The helpers in this package write
 * mutableState directly, while the screen reads it through the read-only state. Login success is
 * sent on events and read through eventFlow. The copy extension below gives named-argument copies
 * of the state.
 */
package app.login.otp

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import app.login2.AuthUseCase
import app.login2.LoginUseCase
import app.navigation.Navigator
import app.bundle.BundleFactory
import ui.controls.ExitTransitionSet

class OtpViewModel(
    val navigator: Navigator,
    val loginUseCase: LoginUseCase,
    val resources: Resources,
    val requestVerificationCodeUseCase: AuthUseCase
) : ViewModel() {
    /**
     * The state starts with a 12-second countdown until the screen starts the 120-second one.
     */
    val mutableState: MutableStateFlow<OtpSceneUiState> =
        MutableStateFlow(
            // phoneNumber, errorMessage, resendSmsState
            OtpSceneUiState("", "", ExitTransitionSet(12))
        )
    val state: StateFlow<OtpSceneUiState> =
        mutableState.asStateFlow()
    /**
     * A rendezvous channel: send suspends until a collector receives, and receiveAsFlow hands each
     * event to only one collector.
     */
    val events: Channel<Boolean> = Channel()
    val eventFlow: Flow<Boolean> = events.receiveAsFlow()
}

/**
 * The state with the given values replaced, as OtpSceneUiState.copy with mask 0.
 */
fun OtpSceneUiState.copy(
    phoneNumber: String = this.phoneNumber,
    errorMessage: String = this.errorMessage,
    resendSmsState: BundleFactory = this.resendSmsState
): OtpSceneUiState = OtpSceneUiState.copy(this, phoneNumber, errorMessage, resendSmsState, 0)
