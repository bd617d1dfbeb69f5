package app.qrscan

import androidx.lifecycle.ViewModel
import app.sessions.DiscountInfoUseCase
import app.results.Result
import app.ui.datastate.ClickAction
import app.home2.Navigator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ScanQrViewModel(
    val navigator: Navigator,
    val getDiscountInfoUseCase: DiscountInfoUseCase
) : ViewModel() {

    /**
     * Mutable and internal so this module's extensions can update it; the UI only sees the
     * read-only uiState.
     */
    internal val uiStateFlow: MutableStateFlow<ScanQrUiState> = MutableStateFlow(ScanQrUiState(ClickAction.Idle))
    val uiState: StateFlow<ScanQrUiState> = uiStateFlow.asStateFlow()

    /**
     * Holds Idle until a result is emitted.
     */
    val scanResultFlow = MutableStateFlow<Result<ApplyPromoBytesEntity>>(Result.Idle)
    val scanResult: StateFlow<Result<ApplyPromoBytesEntity>> = scanResultFlow.asStateFlow()

    lateinit var sessionId: String

    init {
        // Starts as "-1"; submitCode sends whatever value it holds at call time.
        sessionId = "-1"
    }
}
