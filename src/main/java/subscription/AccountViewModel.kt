package subscription

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import navigation.Navigator
import results.JoinUiState
import subscription2.SubscriptionOffer
import usecase.GetMySubscriptionsUseCase
import usecase.LoadAccountDataUseCase
import cards.CardsSource

class AccountViewModel(
    val navigator: Navigator,
    val loadAccountDataUseCase: LoadAccountDataUseCase,
    val loadCardsUseCase: CardsSource,
    val getMySubscriptionsUseCase: GetMySubscriptionsUseCase
) : ViewModel() {
    val _accountUiState = MutableStateFlow<JoinUiState>(JoinUiState.Initial)
    val accountUiState = _accountUiState.asStateFlow()
    var subscriptionOfferType: SubscriptionOffer? = null

    /**
     * Loading starts at construction, so state may change before anyone observes it. Late
     * observers see only the latest value.
     */
    init {
        loadAccountData()
    }

    /**
     * Each call starts another collection on Dispatchers.Default, and each one runs until the
     * scope is cleared.
     */
    fun loadAccountData(): Job = viewModelScope.launch(Dispatchers.Default) {
        loadScreenData(this@AccountViewModel)
    }
}
