package app.login.otp

import androidx.core.os.bundleOf
import com.callavo.login.presentation.otp.OtpFragment

class OtpInitCollector(
    private val fragment: OtpFragment
) {
    suspend operator fun invoke() {
        // Never returns while collecting, and each channel event reaches only one collector.
        // As ResultEmitter's kind 12 (app/ui/composite, not built yet): LOGGED_IN is always true
        // here; only REGISTERED varies.
        fragment.viewModel.eventFlow.collect { registered ->
            fragment.parentFragment?.parentFragmentManager?.setFragmentResult(
                "AuthResult.REQUEST_KEY_RESULT",
                bundleOf("AuthResult.LOGGED_IN" to true, "AuthResult.REGISTERED" to registered)
            )
        }
    }
}
