package app.payment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import destinations.PaymentDestination
import destinations.PaymentFailedDestination
import destinations.PaymentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import navigation.Navigator
import app.results.Done
import app.results.JoinUiStateInitial
import app.results.UiState
import sessions.GetParkingSessionUseCase
import usecases.LoadCardsUseCase

class PaymentViewModel(
    private val navigator: Navigator,
    internal val getParkingSessionUseCase: GetParkingSessionUseCase,
    internal val loadCardsUseCase: LoadCardsUseCase,
) : ViewModel() {

    internal val paymentState = MutableStateFlow<UiState<SessionPaymentUiState>>(value = JoinUiStateInitial)
    internal var pendingJob: Job? = null
    internal var sessionId: String = "0"

    internal val uiState = paymentState.asStateFlow()

    /**
     * Loading runs in a child job kept in pendingJob, so onNextClicked can stop updates without
     * cancelling pollSession or the outer job.
     */
    internal fun launchPaymentJob(): Job = viewModelScope.launch(Dispatchers.IO) {
        pendingJob = launch { loadSession() }
        pollSession()
    }

    internal fun selectBankCard(id: Int?) {
        // Does nothing until data has loaded.
        if (paymentState.value is Done<*>) {
            val state = uiState.value as Done<SessionPaymentUiState>

            // Flags exactly the entries whose card id equals id; passing null flags entries that
            // have no card.
            paymentState.value = Done(
                data = state.data.copy(
                    bankCards = state.data.bankCards.map { it.copy(second = it.first?.id == id) }
                )
            )
        }
    }

    internal fun onNextClicked() {
        val state = uiState.value as Done<SessionPaymentUiState>
        // Needs loaded state and a flagged entry, else the cast or first throws.
        val selectedCard = state.data.bankCards.first { it.second }.first?.id
        // Stops further state updates once the user moves on.
        pendingJob?.cancel()

        if (selectedCard != null) {
            navigator.navigate(
                PaymentDestination(
                    paymentType = PaymentType.SESSION,
                    bankCardId = selectedCard,
                    sessionId = state.data.session.id
                )
            )
        } else {
            navigator.navigate(PaymentFailedDestination)
        }
    }

}
