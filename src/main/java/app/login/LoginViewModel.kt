package app.login

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.login2.AuthUseCase
import app.login2.Failure
import app.navigation.Navigator
import app.debug.screens.FeatureFlagsScreen
import app.util.logger
import com.callavo.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The login screen: the phone number (its digits after +7), the agreement, and the request of the
 * SMS code that opens the code screen.
 */
class LoginViewModel(
    @JvmField val navigator: Navigator,
    val authUseCase: AuthUseCase,
    developerOptionsEnabled: Boolean,
    val resources: Resources,
) : ViewModel() {
    // Mask 99 takes the defaults for all but developerOptionsEnabled, showError and agreedStatus.
    val uiState = MutableStateFlow(LoginSceneUiState(null, developerOptionsEnabled, 99))

    /**
     * Keeps the digits, as many as a phone number has; a change hides the error.
     */
    fun onPhoneChanged(phone: String) {
        val state = uiState.value
        uiState.value = LoginSceneUiState.copy(state, phone.filter(Char::isDigit).take(state.phoneLength), false, "", 78)
    }

    fun onAgreedChanged(agreed: Boolean) {
        val state = uiState.value
        uiState.value = LoginSceneUiState(
            state.phoneNumber, state.phoneLength, agreed, state.developerOptionsEnabled, state.showError, state.errorMessage, state.policyUrl
        )
    }

    /** The feature flags and the environment switch; the login screen offers them only with developer settings. */
    fun openDeveloperSettings() {
        navigator.navigate(FeatureFlagsScreen.instance)
    }

    /**
     * Only a whole number with the agreement given is sent. A refusal shows the server's message.
     */
    fun requestCode() {
        val state = uiState.value
        if (state.phoneNumber.length != state.phoneLength || !state.agreedStatus) return
        val phone = "7" + state.phoneNumber
        viewModelScope.launch {
            authUseCase.authRepository.requestVerificationCode(phone)
                .catch {
                    logger(null).error(it)
                    emit(Failure(null))
                }
                .collect { result ->
                    if (result is Failure) {
                        val message = result.message ?: resources.getString(R.string.technical_error_try_later)
                        uiState.value = LoginSceneUiState.copy(uiState.value, null, true, message, 79)
                    } else {
                        ShowErrorEffect(this@LoginViewModel, phone, null).invoke(this, null)
                    }
                }
        }
    }
}
