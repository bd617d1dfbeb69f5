/*
 * Builds the OTP screen in two steps. Any non-zero variant reads the phone number argument and
 * stores it, starting a 120-second countdown when it differs from the stored number. If the
 * argument is missing, it finishes the activity instead. It then draws variant 0 inside
 * HippoTheme. Variant 0 renders SmsCodeScreen from the collected state and wires back, code entry
 * and resend to the view model callbacks.
 */
package app.login.otp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewModelScope
import com.callavo.login.presentation.otp.OtpFragment
import kotlinx.coroutines.launch
import app.parking.ui.SmsCodeScreen
import app.theme2.HippoTheme

class OtpScreenContent(
    private val variant: Int,
    private val fragment: OtpFragment
) {
    @Composable
    fun Content() {
        when (variant) {
            0 -> {
                val scene = fragment.viewModel
                // The callback objects are created again on each recomposition; each one reads the
                // view model only when called.
                SmsCodeScreen(
                    uiState = scene.state.collectAsState().value,
                    onBack = OtpActionReference(
                        viewModel = scene,
                        variant = 0
                    ),
                    onCodeChanged = OtpLoginReference(scene),
                    onResend = OtpActionReference(
                        viewModel = scene,
                        variant = 1
                    )
                )
            }
            else -> {
                val phoneNumber: String? = fragment.arguments?.getString("arg_phone_number")

                if (phoneNumber != null) {
                    val scene = fragment.viewModel
                    // Recomposition runs this block again; the comparison keeps the countdown from
                    // restarting while the stored number matches the argument.
                    if (scene.mutableState.value.phoneNumber != phoneNumber) {
                    scene.mutableState.value =
                        scene.mutableState.value.copy(phoneNumber = phoneNumber)

                    // Start SMS resend countdown
                    scene.viewModelScope.launch {
                        ResendCountdown(
                            viewModel = scene,
                            initialSeconds = 120
                        ).invoke()
                    }
                    }
                } else {
                    // Finishing doesn't return early, so the screen below is still composed on
                    // this pass.
                    fragment.requireActivity().finish() // close the activity when no phone number was passed
                }
                HippoTheme {
                    OtpScreenContent(
                        variant = 0,
                        fragment = fragment
                    ).Content()
                }
            }
        }
    }
}
