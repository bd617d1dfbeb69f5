/*
 * Collects the view model's scan results into a ResultEmitter tied to the fragment, suspending
 * until cancelled.
 */
package app.qrscan

import com.callavo.sessions.presentation.sessions.scanQr.ScanQrFragment
import app.ui.composite.ResultEmitter

suspend fun ScanQrFragment.collectScanState() {
    scanQrViewModel.scanResult.collect(ResultEmitter(this, 15))
}
