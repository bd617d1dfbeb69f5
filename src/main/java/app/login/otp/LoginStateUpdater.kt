package app.login.otp

import com.callavo.auth.domain.LoginResult

class LoginStateUpdater(
    private val viewModel: OtpViewModel,
    private val loginResult : LoginResult
) {
    suspend operator fun invoke() {
        // Throws ClassCastException unless the result is Success. The send suspends until the
        // fragment's collector receives it.
        viewModel.events.send((loginResult  as LoginResult.Success).registered)
    }
}
