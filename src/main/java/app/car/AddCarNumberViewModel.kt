package app.car

import androidx.lifecycle.ViewModel
import app.navigation.Navigator
import app.results.Done
import app.results.Failure
import app.usecase3.CyrillicLatinMap
import app.usecase3.ParkingAreaUseCase
import app.usecase3.ParkingTariffUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.receiveAsFlow

class AddCarNumberViewModel(
    val navigator: Navigator,
    private val addCarNumberUseCase: ParkingAreaUseCase,
    private val fixCarNumberText: CyrillicLatinMap,
    private val editCarNumberUseCase: ParkingTariffUseCase
) : ViewModel() {

    // Mask 3: not onboarding, and Done(null), no message.
    val mutableUiState = MutableStateFlow(CarNumberUiState(false, 3))
    val uiState: StateFlow<CarNumberUiState> = mutableUiState.asStateFlow()
    /**
     * A default Channel is rendezvous, so each send suspends until a collector of events takes it,
     * and receiveAsFlow hands each event to only one collector.
     */
    private val eventChannel = Channel<AddCarNumberEvent>()
    val events = eventChannel.receiveAsFlow()

    var carId: Int = -1

    suspend fun addCarNumber(carNumber: String) {
        // A failure thrown by the use case shows as a Failure; no event is sent, so the screen
        // stays open.
        addCarNumberUseCase(carNumber).catch {
            mutableUiState.value = CarNumberUiState.copy(mutableUiState.value, Failure(it))
        }.collect { message ->
            // Loading ends before the send, because the send suspends until the event is
            // collected. A message from the server about the number stays on the screen.
            mutableUiState.value = CarNumberUiState.copy(mutableUiState.value, Done(message))
            if (message == null) eventChannel.send(AddCarNumberEvent.NavigateBackToCarList)
        }
    }

    /**
     * The carId parameter shadows the property; only the argument reaches the use case.
     */
    suspend fun editCarNumber(carId: Int, carNumber: String) {
        editCarNumberUseCase(carId, carNumber).catch {
            mutableUiState.value = CarNumberUiState.copy(mutableUiState.value, Failure(it))
        }.collect { message ->
            mutableUiState.value = CarNumberUiState.copy(mutableUiState.value, Done(message))
            if (message == null) eventChannel.send(AddCarNumberEvent.NavigateBackToCarList)
        }
    }
}
