package app.qrscan

import android.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.results.Done
import app.results.Failure
import app.session2.SessionDiscountInfo
import app.session2.SuccessResult
import com.callavo.R
import com.callavo.sessions.presentation.sessions.scanQr.ScanQrFragment

/**
 * collect on a StateFlow never completes, so this suspends until the calling coroutine is
 * cancelled.
 */
suspend fun ScanQrFragment.collectScanState() {
    // As ResultEmitter's kind 15 does (app/ui/composite/ is not built yet): an applied discount goes
    // back to the sessions list under "discount_result_key", and the scanner closes. A refused code
    // shows the scanner's error.
    scanQrViewModel.scanResult.collect { result ->
        if (result is Done<*>) {
            val discount = result.data as SessionDiscountInfo
            parentFragment?.parentFragmentManager?.setFragmentResult(
                "discount_result_key",
                bundleOf("discount_result_key" to SuccessResult(discount.minutes))
            )
            findNavController().navigateUp()
        } else if (result is Failure) {
            AlertDialog.Builder(requireContext()).setMessage(R.string.scan_qr_error)
                .setPositiveButton(R.string.retry, null).show()
        }
    }
}
