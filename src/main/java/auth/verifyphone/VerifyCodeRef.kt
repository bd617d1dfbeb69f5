/*
 * Handles a submitted string by clearing the error message in the state and then launching
 * VerifyCodeCoroutine on Dispatchers.IO with that string.
 */
package auth.verifyphone

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VerifyCodeRef(
    private val viewModel: VerifyPhoneViewModel
) : (String) -> Unit {
    override fun invoke(p0: String) {
        val stateFlow = viewModel._state
        // The error is cleared before the launch, so a message left from an earlier attempt is
        // gone before the new request can report.
        stateFlow.value = stateFlow.value.copy(errorMessage = "")
        viewModel.viewModelScope.launch(Dispatchers.IO, block = VerifyCodeCoroutine(viewModel, p0))
    }
}
