/*
 * Holds scan screen state in two flows exposed read-only: the button row state (idle or loading)
 * and the scan result, which starts at JoinUiStateInitial. onScanQr launches submitCode in
 * viewModelScope, so submission is cancelled when the view model is cleared.
 */
package app.qrscan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import discount.DiscountInfoUseCase
import app.results.JoinUiStateInitial
import app.results.UiState
import app.ui.datastate.ClickAction
import app.navigation.Navigator
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ScanQrViewModel(
    val navigator: Navigator,
    val getDiscountInfoUseCase: DiscountInfoUseCase
) : ViewModel() {

    /**
     * Internal so that the action reference and submitCode in this module can update it.
     */
    internal val uiStateFlow: MutableStateFlow<ScanQrUiState> = MutableStateFlow(ScanQrUiState(ClickAction.Idle))
    val uiState: StateFlow<ScanQrUiState> = uiStateFlow.asStateFlow()

    val scanResultFlow = MutableStateFlow<UiState<*>>(JoinUiStateInitial)
    val scanResult: StateFlow<UiState<*>> = scanResultFlow.asStateFlow()

    lateinit var sessionId: String

    init {
        // Setting the value in init means the lateinit is never read uninitialized; submitCode
        // sends whatever value it holds at launch.
        sessionId = "-1"
    }

    /** A code that the camera read: it is sent as a receipt for the session's discount. */
    fun onScanQr(code: String) {
        viewModelScope.launch { submitCode(code) }
    }
}
