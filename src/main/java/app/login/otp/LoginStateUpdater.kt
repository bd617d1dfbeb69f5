/*
 * Sends the registered flag of a successful login result as a one-off event on the view model's
 * channel.
 */
package app.login.otp

import app.login2.FeatureEntryViewHolder
import app.login2.Success

class LoginStateUpdater(
    private val viewModel: OtpViewModel,
    private val loginResult : FeatureEntryViewHolder
) {
    suspend operator fun invoke() {
        viewModel.events.send((loginResult  as Success).registered)
    }
}
