/*
 * Renders the QR scan screen as a ButtonRow fed by the view model's UI state. Scans go to
 * onScanQr, kind 0 navigates back and kind 1 resets to idle.
 */
package app.qrscan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.callavo.sessions.presentation.sessions.scanQr.ScanQrFragment
import app.compose.util.ButtonRow

@Composable
fun ScanQrContent(voucherListFragment: ScanQrFragment) {
    // collectAsState recomposes this content whenever the UI state flow emits.
    val viewState by voucherListFragment.scanQrViewModel.uiState.collectAsState()
    ButtonRow(
        dataState = viewState,
        action = voucherListFragment.scanQrViewModel::onScanQr,
        navigateBack = ScanQrActionReference(voucherListFragment.scanQrViewModel, 0),
        dataLoadClick = ScanQrActionReference(voucherListFragment.scanQrViewModel, 1)
    )
}

@Composable
fun ScanQrScreen(voucherListFragment: ScanQrFragment) {
    // Drawn without the app theme until app/theme2/ compiles.
    ScanQrContent(voucherListFragment)
}
