/*
 * Handles each entered code by clearing errorMessage, then starting OtpLoginRunner for that code
 * on the IO dispatcher in the view model scope.
 */
package app.login.otp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class OtpLoginReference(private val viewModel: OtpViewModel) : (String) -> Unit {

    override fun invoke(p1: String) {
        // Clearing first hides the previous failure while the new attempt runs.
        viewModel.mutableState.value = viewModel.mutableState.value.copy(errorMessage = "")
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            OtpLoginRunner(
                viewModel,
                p1
            ).invoke()
        }
    }
}
