package subscription

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import subscription2.SubscriptionOffer
import app.results.JoinUiStateInitial
import app.results.UiState
import app.member.ConfigUseCase
import app.navigation.Navigator
import bankcard.GetCardsFlow
import sessionusecases.GetOpenSessionsUseCase
import app.usecases.GetMySubscriptionsUseCase
import domain.LoadAccountDataUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

public class BuySubscriptionsViewModel(
    val navigator: Navigator,
    val loadCardsUseCase: GetCardsFlow,
    val loadAccountDataUseCase: LoadAccountDataUseCase,
    val getMySubscriptionsUseCase: GetMySubscriptionsUseCase,
    val getActiveParkingSessionsUseCase: GetOpenSessionsUseCase,
    val fixSubscriptionPaymentUseCase: ConfigUseCase
) : ViewModel() {
    /**
     * This must be set before LoadSubscriptionsCoroutine runs, which reads its id.
     */
    lateinit var subscriptionOffer: SubscriptionOffer
    @JvmField
    var number: String = ""
    /**
     * This chooses SUBSCRIPTION_FROM_MAIN over SUBSCRIPTION as the payment type in
     * ActionCallbackAdapter.
     */
    var isRefreshing: Boolean = false
    @JvmField
    var isProcessing: Boolean = false
    @JvmField
    val mutableUiState: MutableStateFlow<UiState<*>> = MutableStateFlow(JoinUiStateInitial)
    val uiState: StateFlow<UiState<*>> = mutableUiState.asStateFlow()

    /**
     * The returned Job lets the caller cancel or wait on the load. It is also cancelled when the
     * view model is cleared, since it runs in viewModelScope. The screen shows its loader until
     * the data comes.
     */
    fun loadData(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            mutableUiState.value = JoinUiStateInitial
            LoadSubscriptionsCoroutine(this@BuySubscriptionsViewModel).invoke(this)
        }
    }
}
