package app.ui.events

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.GetParkingAreaSubscriptionsApi
import app.navigation.Navigator
import app.parking.ui.copyToClipboard
import app.parkingarea.LoadParkingAreaUseCase
import app.env.FeatureEntry
import app.results.Done
import app.results.Failure
import app.results.JoinUiStateInitial
import app.results.UiState
import app.screens2.SubscriptionInfoScreen
import app.startup2.MessageInterface
import com.callavo.R
import feature.flags.FeatureFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import parking.TariffZoneModel
import subscription2.BillingType

internal class ParkingTariffViewModel(
    private val navigator: Navigator,
    private val getAreaSubscriptions: GetParkingAreaSubscriptionsApi,
    private val loadParkingAreaUseCase: LoadParkingAreaUseCase,
    private val messageInterface: MessageInterface
) : ViewModel() {

    var areaId: Int? = null
    var zoneId: Int? = null
    var showImage: Boolean = true
    val uiState: MutableStateFlow<UiState<*>> = MutableStateFlow(JoinUiStateInitial)
    val uiStateFlow = uiState.asStateFlow()
    private var backReloadJob: Job? = null

    suspend fun loadTariffs() = coroutineScope { launchAreaSubscriptionsFlow() }

    // Loads the area and its subscriptions and keeps collecting both in the given scope.
    private suspend fun CoroutineScope.launchAreaSubscriptionsFlow() {
        // Nothing is loaded when no area is selected.
        val areaId = areaId ?: return
        val areaFlow = loadParkingAreaUseCase(areaId)
        val subscriptionsFlow = getAreaSubscriptions.observeItem(areaId)

        // combine emits only after both flows have emitted once. Any upstream error shows the
        // screen's Failure. launchIn ties collection to the caller's scope.
        combine(areaFlow, subscriptionsFlow) { area, offers ->
            // With no selected zone every zone of the area is shown; ids are compared as strings,
            // so a selected id that matches no zone gives an empty list.
            val zones = (area.zones as List<TariffZoneModel>?).orEmpty()
                .filter { zone -> zoneId == null || zone.id == zoneId.toString() }
            // FIXED_PERIOD offers are dropped unless DelayedSubscriptions is enabled.
            val visibleOffers = offers.filter { offer ->
                FeatureFlags.isFeatureEnabled(FeatureEntry.DelayedSubscriptions) ||
                    offer.typeWork != BillingType.FIXED_PERIOD
            }
            uiState.value = Done(ParkingTariffUiState(area, zones, ArrayList(visibleOffers), showImage))
        }
            // The state gets a fresh Exception, not the caught throwable.
            .catch { uiState.value = Failure(Exception()) }
            .launchIn(this)
    }

    fun onUiEvent(event: UiEvent) {
        when (event) {
            BackClick.instance -> {
                // Resets to the initial state before reloading, so the UI shows the initial state
                // until new data arrives.
                uiState.value = JoinUiStateInitial

                // The collection runs as a child of this launch, so it is cancelled with
                // viewModelScope.
                backReloadJob?.cancel()
                backReloadJob = viewModelScope.launch {
                    launchAreaSubscriptionsFlow()
                }
            }

            is SubscriptionClick -> {
                val offer=event.subscriptionOffer
                // The offer id is passed as a string key next to the full offer object.
                navigator.navigate(SubscriptionInfoScreen(offer.id, false, true, "", offer, 0))
            }

            is CopyAddressClick -> {
                // The confirmation text is resolved from the event's own context.
                val message = event.context.getString(R.string.address_copied_to_clipboard)
                copyToClipboard(event.context, "SessionTariffs", event.address, message, messageInterface)
            }
        }
    }
}
