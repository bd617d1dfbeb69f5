package subscription

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import subscription2.SubscriptionOffer
import app.results.JoinUiStateInitial
import app.results.UiState
import app.subscriptions.FixSubscriptionPaymentUseCase
import app.textnavigation.Navigator
import sessionusecases.GetOpenSessionsUseCase
import app.usecases.GetMySubscriptionsUseCase
import app.usecases.LoadAccountDataUseCase
import cards.CardsSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

public class BuySubscriptionsViewModel(
    val navigator: Navigator,
    val loadCardsUseCase: CardsSource,
    val loadAccountDataUseCase: LoadAccountDataUseCase,
    val getMySubscriptionsUseCase: GetMySubscriptionsUseCase,
    val getActiveParkingSessionsUseCase: GetOpenSessionsUseCase,
    val fixSubscriptionPaymentUseCase: FixSubscriptionPaymentUseCase
) : ViewModel() {
    /**
     * This must be set before LoadSubscriptionsCoroutine runs, which reads its id.
     */
    lateinit var subscriptionOffer: SubscriptionOffer
    var number: String = ""
    /**
     * This chooses SUBSCRIPTION_FROM_MAIN over SUBSCRIPTION as the payment type in
     * ActionCallbackAdapter.
     */
    var isRefreshing: Boolean = false
    var isProcessing: Boolean = false
    val mutableUiState: MutableStateFlow<UiState> = MutableStateFlow(JoinUiStateInitial)
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    /**
     * The returned Job lets the caller cancel or wait on the load. It is also cancelled when the
     * view model is cleared, since it runs in viewModelScope.
     */
    fun launchDataLoad(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            InitialLoadCoroutine(this@BuySubscriptionsViewModel).invoke(this)
        }
    }
}
