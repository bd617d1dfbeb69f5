/*
 * Holds the car list state and starts loading it on creation. The coroutines write accountState,
 * while the UI reads only the read-only accountFlow. loadAccountData can be called again to
 * reload, and it returns the launched Job.
 */
package app.mycars

import account.ApiD
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.Navigator
import app.results.JoinUiStateInitial
import app.results.UiState
import app.usecase3.ParkingZoneUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MyCarsViewModel(
    val navigator: Navigator,
    val deleteCarNumberUseCase: ParkingZoneUseCase,
    val loadAccountDataUseCase: ApiD,
) : ViewModel() {
    /**
     * Starts as JoinUiStateInitial, and the loading and deleting coroutines replace it.
     */
    val accountState = MutableStateFlow<UiState<*>>(JoinUiStateInitial)
    val accountFlow = accountState.asStateFlow()

    /**
     * Runs after the property initializers above, so accountState exists before loadCars writes to
     * it.
     */
    init {
        loadAccountData()
    }

    fun loadAccountData(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            loadCars(this@MyCarsViewModel)
        }
    }
}
