/*
 * Keeps the account screen's state in one mutable flow and runs its background work: loading
 * account data, on creation and again on retry, and logging out. LoadAccountLambda and
 * ErrorHandler write that flow, while the screen reads it through the read-only uiState.
 */
package app.account2

import account.ApiD
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.navigation.Navigator
import app.results.JoinUiStateInitial
import app.results.UiState
import session.ui.SessionClearer

class AccountViewModel(
    val navigator: Navigator,
    val loadAccountDataUseCase: ApiD,
    val logoutUseCase: SessionClearer,
) : ViewModel() {

    /**
     * Public so that LoadAccountLambda and ErrorHandler can set it directly, and uiState exposes
     * the same flow read-only.
     */
    val state: MutableStateFlow<UiState<AccountUiState>> = MutableStateFlow(JoinUiStateInitial)
    val uiState: StateFlow<UiState<AccountUiState>> = state.asStateFlow()

    init {
        loadAccountData()
    }

    fun loadAccountData(): Job = viewModelScope.launch(Dispatchers.IO, block = LoadAccountLambda(this))

    fun onTryAgainClick() {
        loadAccountData()
    }

    /** Ends the session on IO, then opens the login screen. */
    fun logout(): Job = viewModelScope.launch(Dispatchers.IO, block = LogoutLambda(this))

}
