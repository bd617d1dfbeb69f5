/*
 * Submits a scanned code. It marks the UI as loading, collects the use case flow into a
 * ResultEmitter, with upstream errors passed to ErrorHandler, and returns the UI to idle on the
 * main dispatcher.
 */
package app.qrscan

import app.account2.ErrorHandler
import app.ui.composite.ResultEmitter
import app.ui.datastate.ClickAction
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

suspend fun ScanQrViewModel.submitCode(barcode: String) {
    uiStateFlow.update { ScanQrUiState(ClickAction.Loading) }

    getDiscountInfoUseCase(
        sessionId,
        barcode
    ).catch(
        ErrorHandler(this, null, 13)
    ).collect(ResultEmitter(this, 16))

    // Runs only after the use case flow has finished collecting, so the loading state lasts the
    // whole request.
    withContext(Dispatchers.Main) {
        uiStateFlow.update { ScanQrUiState(ClickAction.Idle) }
    }
}
