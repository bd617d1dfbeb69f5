/*
 * Holds one area's offers in uiState. loadAreas collects them for areaId, preselecting the first;
 * onSelectOption swaps the choice; buySelectedOption navigates with it.
 */
package area

import androidx.lifecycle.ViewModel
import app.domain.GetParkingAreaSubscriptionsApi
import app.navigation.Navigator
import app.screens2.SubscriptionInfoScreen
import areastate.AreaSubscriptionsState
import areastate.LoadFailed
import areastate.Loading
import areastate.Offers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import subscription2.SubscriptionOffer

/**
 * The subscriptions sold for one area: the first is chosen at first, and buying the chosen one
 * opens its info.
 */
class AreaSubscriptionsViewModel(
    val navigator: Navigator,
    val getAreaSubscriptionsUseCase: GetParkingAreaSubscriptionsApi,
) : ViewModel() {
    var areaId: Int? = null
    val uiState = MutableStateFlow<AreaSubscriptionsState>(Loading)

    /**
     * Without an area id it asks for area 0. A failing flow sets LoadFailed, and each emitted list
     * replaces the state, resetting the choice to its first offer, or null when the list is empty.
     */
    suspend fun loadAreas() {
        getAreaSubscriptionsUseCase.observeItem(areaId ?: 0)
            .catch { uiState.value = LoadFailed }
            .collect { uiState.value = Offers(it, it.firstOrNull()) }
    }

    /**
     * Ignored unless offers are shown.
     */
    fun onSelectOption(offer: SubscriptionOffer) {
        (uiState.value as? Offers)?.let { uiState.value = it.copy(selected = offer) }
    }

    fun buySelectedOption() {
        // Does nothing while loading, after a failure, or when nothing is chosen.
        val offer = (uiState.value as? Offers)?.selected ?: return
        navigator.navigate(SubscriptionInfoScreen(offer.id, false, false, "", offer, 0))
    }
}
