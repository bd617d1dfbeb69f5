/*
 * Holds the car selection state for a chosen subscription offer. Loading starts in init on
 * Dispatchers.IO through SubscriptionsFlowCollector, which writes to carsMutable;
 * SelectCarFunction rewrites that state when a car is chosen, and screens read the read-only cars
 * view.
 */
package app.parking.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.Navigator
import app.results.JoinUiStateInitial
import app.results.UiState
import domain.LoadAccountDataUseCase
import app.usecases.GetMySubscriptionsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import subscription2.SubscriptionOffer

class ChooseCarViewModel(
    val navigator: Navigator,
    val loadAccountDataUseCase: LoadAccountDataUseCase,
    val getMySubscriptionsUseCase: GetMySubscriptionsUseCase,
) : ViewModel() {

    /**
     * Set by the screen from the fragment arguments; while it is null, loaded data produces no
     * state.
     */
    var selectedOffer: SubscriptionOffer? = null

    /**
     * Starts as JoinUiStateInitial and becomes Done holding a ChooseCarUiState once the data and
     * an offer are both present.
     */
    val carsMutable =  MutableStateFlow<UiState<*>>(JoinUiStateInitial)

    val cars = carsMutable.asStateFlow()

    init {
        // Collection is tied to viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
           SubscriptionsFlowCollector(this@ChooseCarViewModel).collect()
        }
    }
}
