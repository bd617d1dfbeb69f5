/*
 * Keeps the account screen's UI state in a StateFlow that starts as JoinUiStateInitial and starts
 * loading during construction. loadScreenData combines the account, cards and subscriptions use
 * cases and writes Failure into accountDataFlow, so that flow stays public and mutable.
 */
package subscription

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.Navigator
import app.results.JoinUiStateInitial
import app.results.UiState
import app.usecases.GetMySubscriptionsUseCase
import bankcard.GetCardsFlow
import domain.LoadAccountDataUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import subscription2.SubscriptionOffer

class AccountViewModel(
    val navigator: Navigator,
    val loadAccountDataUseCase: LoadAccountDataUseCase,
    val loadCardsUseCase: GetCardsFlow,
    val getMySubscriptionsUseCase: GetMySubscriptionsUseCase
) : ViewModel() {
    @JvmField
    val accountDataFlow = MutableStateFlow<UiState<*>>(JoinUiStateInitial)
    val uiState = accountDataFlow.asStateFlow()
    @JvmField
    var subscriptionOffer: SubscriptionOffer? = null

    init {
        loadAccountData()
    }

    /**
     * Each call launches another collection on Dispatchers.Default in viewModelScope, and that
     * collection is cancelled once the ViewModel is cleared.
     */
    fun loadAccountData(): Job = viewModelScope.launch(Dispatchers.Default) {
        loadScreenData(this@AccountViewModel)
    }
}
