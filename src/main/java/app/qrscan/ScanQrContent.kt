package app.qrscan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.home2.DataActionRef
import com.callavo.sessions.presentation.sessions.scanQr.ScanQrFragment
import app.compose.util.ButtonRow
import app.theme2.AppTheme

@Composable
fun ScanQrContent(voucherListFragment: ScanQrFragment) {
    // Recomposes whenever the view model's uiState emits.
    val viewState by voucherListFragment.scanQrViewModel.uiState.collectAsState()
    // ScanQrActionReference kinds: 0 goes back, 1 resets the data state to Idle.
    ButtonRow(
        dataState = viewState,
        action = DataActionRef(voucherListFragment.scanQrViewModel, 5),
        navigateBack = ScanQrActionReference(voucherListFragment.scanQrViewModel, 0),
        dataLoadClick = ScanQrActionReference(voucherListFragment.scanQrViewModel, 1)
    )
}

@Composable
fun ScanQrScreen(voucherListFragment: ScanQrFragment) {
    AppTheme {
        ScanQrContent(voucherListFragment)
    }
}
