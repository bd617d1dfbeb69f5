package app.car

import androidx.lifecycle.ViewModel
import app.navigation.Navigator
import app.usecase3.CyrillicLatinMap
import app.usecase3.ParkingAreaUseCase
import app.usecase3.ParkingTariffUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.receiveAsFlow

internal class AddCarNumberViewModel(
    private val navigator: Navigator,
    private val addCarNumberUseCase: ParkingAreaUseCase,
    private val fixCarNumberText: CyrillicLatinMap,
    private val editCarNumberUseCase: ParkingTariffUseCase
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(CarNumberUiState())
    val uiState: StateFlow<CarNumberUiState> = mutableUiState.asStateFlow()
    /**
     * A default Channel is rendezvous, so each send suspends until a collector of events takes it,
     * and receiveAsFlow hands each event to only one collector.
     */
    private val eventChannel = Channel<AddCarNumberEvent>()
    val events = eventChannel.receiveAsFlow()

    var carId: Int = -1

    suspend fun addCarNumber(carNumber: String) {
        // A failure thrown by the use case only clears the loading flag; no event is sent, so the
        // screen stays open.
        addCarNumberUseCase(carNumber).catch {
            mutableUiState.value = mutableUiState.value.copy(isLoading = false)
        }.collect { result ->
            result.onError {
                mutableUiState.value = mutableUiState.value.copy(isLoading = false)
            }.onLoading {
                mutableUiState.value = mutableUiState.value.copy(isLoading = true)
            }.onSuccess {
                // Loading is cleared before the send, because the send suspends until the event is
                // collected.
                mutableUiState.value = mutableUiState.value.copy(isLoading = false)
                eventChannel.send(AddCarNumberEvent.NavigateBackToCarList)
            }
        }
    }

    /**
     * The carId parameter shadows the property; only the argument reaches the use case.
     */
    suspend fun editCarNumber(carId: Int, carNumber: String) {
        editCarNumberUseCase(carId, carNumber).catch {
            mutableUiState.value = mutableUiState.value.copy(isLoading = false)
        }.collect { result ->
            result.onError {
                mutableUiState.value = mutableUiState.value.copy(isLoading = false)
            }.onLoading {
                mutableUiState.value = mutableUiState.value.copy(isLoading = true)
            }.onSuccess {
                mutableUiState.value = mutableUiState.value.copy(isLoading = false)
                eventChannel.send(AddCarNumberEvent.NavigateBackToCarList)
            }
        }
    }
}
