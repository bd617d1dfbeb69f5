package payment.options

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.layout.Navigator
import app.utils.DataState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class PaymentOptionsViewModel(
    private val navigator: Navigator,
    private val loadCardsUseCase: LoadBankCardsUseCase,
    internal val changeCurrentCardUseCase: ChangeCurrentCardUseCase,
    internal val removeCardUseCase: RemoveCardUseCase
) : ViewModel() {

    internal val _state = MutableStateFlow<DataState<PaymentOptionsUiState>>(DataState.Loading)
    val state = _state.asStateFlow()


    init {
        // Loading starts at construction, so observers first see Loading.
        loadCards()
    }

    fun loadCards() {
        viewModelScope.launch(Dispatchers.IO) {
            // Reset on every call, including the reloads after a card change or removal.
            _state.value = DataState.Loading
            loadCardsUseCase()
                .catch {
                    // Failure gives an empty list with showError set, which tells it apart from a
                    // real empty result.
                    _state.value = DataState.Done(PaymentOptionsUiState(cards = emptyList(), showError = true))
                }
                .collect { cards ->
                    _state.value = DataState.Done(PaymentOptionsUiState(cards = cards))
                }
        }
    }

}
