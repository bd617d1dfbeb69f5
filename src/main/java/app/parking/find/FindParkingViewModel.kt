package app.parking.find

import androidx.lifecycle.ViewModel
import app.results.UiState
import app.nav.Navigator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class FindParkingViewModel(
    val navigator: Navigator,
    val loadParkingAreaUseCase: LoadParkingAreaUseCase,
    val requestLocationUseCase: RequestLocationUseCase
) : ViewModel() {
    /**
     * Initial value is JoinUiStateInitial, so collectors always receive a value at once.
     */
    val uiState = MutableStateFlow<UiState>(app.results.JoinUiStateInitial)

    /**
     * Read-only view for the UI to collect.
     */
    val uiStateFlow = uiState.asStateFlow()
}
