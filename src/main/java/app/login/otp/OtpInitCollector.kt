/*
 * Collects the view model's one-off events for the fragment, passing each one to ResultEmitter
 * with 12, and suspends while collecting.
 */
package app.login.otp

import app.ui.composite.ResultEmitter
import com.callavo.login.presentation.otp.OtpFragment

class OtpInitCollector(
    private val fragment: OtpFragment
) {
    suspend operator fun invoke() {
        fragment.viewModel.eventFlow.collect(
            ResultEmitter(fragment, 12)
        )
    }
}
