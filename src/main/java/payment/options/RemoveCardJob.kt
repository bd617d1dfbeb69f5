/*
 * Removes the card with the given id through removeCardUseCase: it snapshots the shown state,
 * resets to the initial state, then reloads cards on each emission, or restores the snapshot if
 * the flow fails.
 */
package payment.options

import androidx.lifecycle.viewModelScope
import app.card.BankCard
import app.results.Done
import app.results.JoinUiStateInitial
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

internal fun PaymentOptionsViewModel.removeCard(card: BankCard) {
    viewModelScope.launch {
        val prevState = PaymentOptionsUiState.copy((_state.value as Done<*>).data as PaymentOptionsUiState, false, 1)

        _state.value = JoinUiStateInitial

        removeCardUseCase(card.id)
            .catch { _state.value = Done(prevState) }
            .collect { loadCards() }
    }
}
