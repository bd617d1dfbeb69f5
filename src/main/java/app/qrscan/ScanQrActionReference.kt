/*
 * Wraps a view model action as a no-argument function: kind 0 navigates back, and any other kind
 * resets the UI state to idle.
 */
package app.qrscan

import app.ui.datastate.ClickAction
import kotlinx.coroutines.flow.update

class ScanQrActionReference(
    private val viewModel: ScanQrViewModel,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when(kind) {
            0 -> viewModel.navigator.back()
            else -> {
                viewModel.uiStateFlow.update { ScanQrUiState(ClickAction.Idle) }
            }
        }
    }
}
