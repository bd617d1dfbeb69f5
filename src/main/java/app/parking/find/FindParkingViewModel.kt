package app.parking.find

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.Navigator
import app.parkingarea.LoadParkingAreaUseCase
import app.results.UiState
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
    val uiState = MutableStateFlow<UiState<*>>(app.results.JoinUiStateInitial)

    /**
     * Read-only view for the UI to collect.
     */
    val uiStateFlow = uiState.asStateFlow()

    /**
     * Loads the areas and the position to show them around: the device's when forceRefresh, else the
     * fallback position.
     */
    suspend fun updateUserLocation(forceRefresh: Boolean) =
        FindParkingAreasLoader(this, forceRefresh).load(viewModelScope)
}
