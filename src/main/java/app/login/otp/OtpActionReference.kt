/*
 * Serves as a screen callback: variant 0 navigates back and any other variant asks for a new SMS
 * code. A request first puts a loading message into resendSmsState. It then runs RequestCodeRunner
 * on the IO dispatcher in the view model scope, and that runner's collector later sets an error or
 * restarts the countdown.
 */
package app.login.otp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import com.callavo.R
import ui.controls.ResendSmsMessage

class OtpActionReference(
    private val viewModel: OtpViewModel,
    private val variant: Int
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> runAction()
            else -> runAction()
        }
    }
    fun runAction() {
        when (variant) {
            0 -> viewModel.navigator.navigateBack()
            else -> {
                // Show the loading message while a new code is requested
                val currentScene = viewModel.mutableState.value
                viewModel.mutableState.value =
                    currentScene
                        .copy(
                            resendSmsState =
                                ResendSmsMessage(viewModel.resources.getString(R.string.requesting_sms_code))
                        )
                // The number is read from the state captured before the update, and copy keeps it
                // unchanged, so both hold the same number.
                val phone: String = currentScene.phoneNumber
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    RequestCodeRunner(
                        viewModel = viewModel,
                        phoneNumber = phone
                    ).invoke()
                }
            }
        }
    }
}
