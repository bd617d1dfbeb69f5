/*
 * Holds the payment options screen state as a StateFlow of UiState, which starts at the initial
 * value and begins loading cards on creation. Card loading keeps at most one collecting job,
 * because each call cancels the previous one. The changeCard and removeCard extensions read and
 * write _state and call loadCards, which is why those members are internal.
 */
package payment.options

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.card.BankCard
import app.data.ArchiveUseCase
import app.data.DataSourceUseCase
import app.data.ItemUseCase
import app.navigation.Navigator
import app.results.Done
import app.results.JoinUiStateInitial
import app.results.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class PaymentOptionsViewModel(
    val navigator: Navigator,
    private val loadCardsUseCase: DataSourceUseCase,
    internal val changeCurrentCardUseCase: ItemUseCase,
    internal val removeCardUseCase: ArchiveUseCase
) : ViewModel() {

    internal val _state = MutableStateFlow<UiState<*>>(JoinUiStateInitial)
    val state = _state.asStateFlow()
    private var loadJob: Job? = null


    init {
        loadCards()
    }

    fun loadCards() {
        // Cancelling first stops an older collection from writing a stale list over the new one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            _state.value = JoinUiStateInitial
            loadCardsUseCase.observeAll()
                .catch {
                    // Failure gives an empty list with error set, which tells it apart from a
                    // real empty result.
                    _state.value = Done(PaymentOptionsUiState(emptyList<BankCard>(), true))
                }
                .collect { cards ->
                    _state.value = Done(PaymentOptionsUiState(cards, false))
                }
        }
    }

}
