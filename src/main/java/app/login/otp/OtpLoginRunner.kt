/*
 * Logs in with the phone number held in state and the entered code. Each emitted result goes to
 * LoginResultCollector variant 0, and any thrown error goes to ResendSmsErrorHandler variant 0.
 */
package app.login.otp

import kotlinx.coroutines.flow.catch

class OtpLoginRunner(
    private val viewModel: OtpViewModel,
    private val smsCode: String
) {
    suspend operator fun invoke() {
        // The number is read once when the runner starts, so later state changes don't affect this
        // attempt.
        val phone: String = viewModel.mutableState.value.phoneNumber

        viewModel.loginUseCase.login(phone = phone, verificationCode = smsCode)
            .catch {
                ResendSmsErrorHandler(viewModel, null, 0).createWithError(it)
            }
            .collect(
                LoginResultCollector(
                    variant = 0,
                    viewModel = viewModel
                )
            )
    }
}
