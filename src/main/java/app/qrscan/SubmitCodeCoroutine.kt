package app.qrscan

import app.results.Done
import app.results.Failure
import app.ui.components.Checks
import app.ui.datastate.ClickAction
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

suspend fun ScanQrViewModel.submitCode(barcode: String) {
    // Loading is set before the request so the UI shows progress while it runs.
    uiStateFlow.update { ScanQrUiState(ClickAction.Loading) }

    getDiscountInfoUseCase(
        sessionId,
        barcode
    ).catch {
        // As ErrorHandler's kind 13 does (app/account2/ is not built yet): the error is logged and
        // the scan result becomes the error that the screen shows.
        Checks.logger(null).error(it)
        scanResultFlow.value = Failure(it)
    }.collect { scanResultFlow.value = Done(it) }

    // Runs once the upstream completes or its error is caught, and replaces the whole state with
    // Idle.
    withContext(Dispatchers.Main) {
        uiStateFlow.update { ScanQrUiState(ClickAction.Idle) }
    }
}
