package payment.options

import androidx.lifecycle.viewModelScope
import app.card.BankCard
import app.utils.DataState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

internal fun PaymentOptionsViewModel.changeCard(card: BankCard) {
    viewModelScope.launch {
        // Only valid while state is Done, or the cast fails. The error flag is cleared so a
        // restored state shows no error.
        val prevState = (_state.value as DataState.Done<PaymentOptionsUiState>).data.copy(showError = false)

        _state.value = DataState.Loading

        // On failure the previous cards come back. On success the full list is reloaded.
        changeCurrentCardUseCase(card.id)
            .catch { _state.value = DataState.Done(prevState) }
            .collect { loadCards() }
    }
}
