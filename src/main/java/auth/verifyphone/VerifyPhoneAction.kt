/*
 * Two no-argument actions for the verify-phone screen, chosen by kind. Kind 0 navigates to
 * ProfileScreen(false); every other kind shows a requesting message and starts the SMS request on
 * Dispatchers.IO.
 */
package auth.verifyphone

import androidx.lifecycle.viewModelScope
import com.callavo.R
import app.profile.ProfileScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uistate.MessageState

class VerifyPhoneAction(
    private val viewModel: VerifyPhoneViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        execute()
    }

    fun execute() {
        when (kind) {
            0 -> viewModel.navigator.navigate(ProfileScreen(false))
            else -> {
                val stateFlow = viewModel._state
                val state = stateFlow.value
                val text = viewModel.resources.getString(R.string.requesting_sms_code)
                // The message replaces any running countdown in resendSmsState. The SMS request
                // uses newPhoneNumber from the same snapshot that was copied here.
                stateFlow.value = state.copy(resendSmsState = MessageState(text))
                viewModel.viewModelScope.launch(Dispatchers.IO, block = SendSmsCoroutine(viewModel, state.newPhoneNumber))
            }
        }
    }
}
