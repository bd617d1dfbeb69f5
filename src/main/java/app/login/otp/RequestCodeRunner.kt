/*
 * Requests a new verification code for the given number through the auth repository. Each result
 * goes to LoginResultCollector variant 1, and any thrown error goes to ResendSmsErrorHandler
 * variant 1.
 */
package app.login.otp

import kotlinx.coroutines.flow.catch

class RequestCodeRunner(
    private val viewModel: OtpViewModel,
    private val phoneNumber: String
) {
    suspend operator fun invoke() {
        viewModel.requestVerificationCodeUseCase.authRepository.requestVerificationCode(phoneNumber)
            .catch {
                ResendSmsErrorHandler(viewModel, null, 1).createWithError(it)
            }
            .collect(
                LoginResultCollector(
                    variant = 1,
                    viewModel = viewModel
                )
            )
    }
}
