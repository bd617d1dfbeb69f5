/*
 * Holds the payment screen's state and actions: launchPaymentJob fills paymentState and polls the
 * session, selectBankCard rewrites which card is flagged, and onNextClicked navigates using the
 * flagged card; uiState is the read-only view of paymentState.
 */
package app.payment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.addcard.AddCardScreen
import app.card.BankCard
import app.navigation.Navigator
import app.results.Done
import app.results.JoinUiStateInitial
import app.results.UiState
import cards.CardsSource
import sessionusecases.GetSessionByIdUseCase

class PaymentViewModel(
    private val navigator: Navigator,
    internal val getParkingSessionUseCase: GetSessionByIdUseCase,
    internal val loadCardsUseCase: CardsSource,
) : ViewModel() {

    @JvmField
    internal val paymentState = MutableStateFlow<UiState<*>>(value = JoinUiStateInitial)
    /**
     * Holds the loadSession collector so onNextClicked can stop it without stopping polling.
     */
    internal var pendingJob: Job? = null
    internal var sessionId: String = "0"

    internal val uiState = paymentState.asStateFlow()

    private var paymentJob: Job? = null

    internal fun launchPaymentJob(): Job {
        // Cancelling the earlier job first keeps retries from running two loaders and pollers at
        // once.
        paymentJob?.cancel()
        return viewModelScope.launch(Dispatchers.IO) {
            // Loading runs as a child job so pollSession can loop in the parent alongside it.
            pendingJob = launch { loadSession() }
            pollSession()
        }.also { paymentJob = it }
    }

    internal fun selectBankCard(id: Int?) {
        if (paymentState.value is Done<*>) {
            val state = uiState.value as Done<*>
            val data = state.data as SessionPaymentUiState

            // Each card whose id equals the given id gets true and the rest false, e.g. ids 1,2,3
            // with id 2 give false,true,false; in any non-Done state nothing changes.
            paymentState.value = Done(
                SessionPaymentUiState.copy(
                    data, null,
                    ArrayList(cardsOf(data).map { it.copy(second = it.first?.id == id) }), 1
                )
            )
        }
    }

    internal fun onNextClicked() {
        val data = (uiState.value as? Done<*>)?.data as? SessionPaymentUiState ?: return
        // Does nothing until data has loaded; with no flagged entry, offers to add a card.
        val selectedCard = cardsOf(data).firstOrNull { it.second }?.first?.id
        // Stops further session and card updates from overwriting state once navigation begins.
        pendingJob?.cancel()

        if (selectedCard != null) {
            navigator.navigate(
                PaymentScreen(
                    paymentType = PaymentType.SESSION,
                    bankCardId = selectedCard,
                    id = data.session.id
                )
            )
        } else {
            navigator.navigate(AddCardScreen)
        }
    }

    /**
     * Treats bankCards as card/flag pairs, matching what loadSession builds.
     */
    @Suppress("UNCHECKED_CAST")
    private fun cardsOf(data: SessionPaymentUiState) = data.bankCards as List<Pair<BankCard?, Boolean>>
}
