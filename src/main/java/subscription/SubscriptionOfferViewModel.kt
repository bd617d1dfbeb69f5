/*
 * Holds a subscription offer screen's navigator, use cases, caller-set inputs and a UI state flow,
 * which is exposed read-only through uiState. FixSubscriptionCoroutine reads autoRenew and
 * subscriptionId, so callers set them before loadSubscriptionInfo.
 */
package subscription

import androidx.lifecycle.ViewModel
import subscription2.SubscriptionDetails
import subscription2.SubscriptionOffer
import app.results.JoinUiStateInitial
import app.results.UiState
import app.member.SaveUseCase
import app.navigation.Navigator
import app.domain.GetParkingAreaSubscriptionsApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

public class SubscriptionOfferViewModel(
    val navigator: Navigator,
    val getAreaSubscriptionsUseCase: GetParkingAreaSubscriptionsApi,
    val getSubscriptionDetailsUseCase: SaveUseCase
) : ViewModel() {
    lateinit var subscriptionOffer: SubscriptionOffer
    var autoRenew: Boolean = false
    @JvmField
    var forceRenew: Boolean = false
    /**
     * lateinit: the loader's second step and SelectionCallbackAdapter read it, and reading it
     * before assignment throws.
     */
    lateinit var subscriptionInfo: SubscriptionDetails
    @JvmField
    val mutableUiState: MutableStateFlow<UiState<*>> = MutableStateFlow(JoinUiStateInitial)
    val uiState: StateFlow<UiState<*>> = mutableUiState.asStateFlow()
    var subscriptionId: String = ""
    var number: String = ""

    /** Loads the details, then the other offers of the subscription's area. */
    suspend fun loadSubscriptionInfo() = coroutineScope { FixSubscriptionCoroutine(this@SubscriptionOfferViewModel)(this) }
}
