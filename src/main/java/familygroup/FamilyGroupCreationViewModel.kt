/*
 * Holds the creation screen's state in a MutableStateFlow that starts at JoinUiStateInitial, and
 * exposes a read-only view of it for the UI.
 */
package familygroup

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.Navigator
import app.results.JoinUiStateInitial
import app.results.UiState
import app.usecase2.CarUseCase
import app.usecase2.ParkingSessionUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FamilyGroupCreationViewModel(
    val getCarListUseCase: ParkingSessionUseCase,
    val createFamilyGroupUseCase: CarUseCase,
    @JvmField val resources: Resources,
    @JvmField val navigator: Navigator
) : ViewModel() {
    @JvmField
    val uiState = MutableStateFlow<UiState<*>>(JoinUiStateInitial)
    val uiStateFlow = uiState.asStateFlow()

    init {
        // Car loading starts on the IO dispatcher as soon as the view model is built.
        viewModelScope.launch(Dispatchers.IO, block = LoadCarsCoroutine(this))
    }
}
