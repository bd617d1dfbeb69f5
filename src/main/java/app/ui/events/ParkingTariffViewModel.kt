package app.ui.events

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.GetParkingAreaSubscriptionsApi
import app.navigation.Navigator
import app.parking.ui.copyToClipboard
import app.parkingarea.LoadParkingAreaUseCase
import app.results.JoinUiStateInitial
import app.results.UiState
import app.screens2.SubscriptionInfoScreen
import app.startup2.MessageInterface
import com.callavo.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

internal class ParkingTariffViewModel(
    private val navigator: Navigator,
    private val getAreaSubscriptions: GetParkingAreaSubscriptionsApi,
    private val loadParkingAreaUseCase: LoadParkingAreaUseCase,
    private val messageInterface: MessageInterface
) : ViewModel() {

    var selectedAreaId: Int? = null
    var selectedTariffId: Int? = null
    var isFirstLoad: Boolean = true
    private val uiState: MutableStateFlow<UiState> = MutableStateFlow(JoinUiStateInitial)
    val uiStateFlow = uiState.asStateFlow()

    // Loads the area and its subscriptions and keeps collecting both in the given scope.
    private suspend fun CoroutineScope.launchAreaSubscriptionsFlow() {
        // Nothing is loaded when no area is selected.
        val areaId = selectedAreaId ?: return
        val areaFlow = loadParkingAreaUseCase(areaId)
        val subscriptionsFlow = getAreaSubscriptions.observeItem(areaId)

        // combine emits only after both flows have emitted once, and its values are discarded.
        // Collecting only keeps both upstream flows running. catch ends collection silently on any
        // upstream error. launchIn ties collection to the caller's scope.
        combine(areaFlow, subscriptionsFlow) { _, _ -> }
            .catch { }
            .launchIn(this)
    }

    fun onUiEvent(event: ParkingTariffUiEvent) {
        when (event) {
            BackClick -> {
                // Resets to the initial state before reloading, so the UI shows the initial state
                // until new data arrives.
                uiState.value = JoinUiStateInitial

                // The collection runs as a child of this launch, so it is cancelled with
                // viewModelScope.
                viewModelScope.launch {
                    launchAreaSubscriptionsFlow()
                }
            }

            is SubscriptionClick -> {
                val offer=event.subscriptionOffer
                // The offer id is passed as a string key next to the full offer object.
                navigator.navigate(
                    SubscriptionInfoScreen(
                        offer.id.toString(),
                        isFromTariffs = true,
                        offer = offer
                    )
                )
            }

            is CopyAddressClick -> {
                // The confirmation text is resolved from the event's own context.
                val message = event.context.getString(R.string.address_copied_to_clipboard)
                copyToClipboard(
                    context = event.context,
                    label = "SessionTariffs",
                    text = event.address,
                    successMessage = message,
                    messageInterface = messageInterface
                )
            }
        }
    }
}
