/*
 * Holds the home page state and the use cases that feed it. HomeDataLoader and the three section
 * loaders all read and replace homeData, then push a Done copy into mutableUiState, and screens
 * observe the read-only uiState. loadPage sets the order: account and cards first, then the
 * section loaders.
 */
package app.home2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.Navigator
import cards.CardsSource
import domain.GetMySubscriptionsUseCase
import domain.LoadAccountDataUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import promotions.GetPartnerPromotionsUseCase
import app.results.Done
import app.results.JoinUiStateInitial
import app.results.UiState
import sessionusecases.GetOpenSessionsUseCase
import ui.controls.RefreshType

class HomeViewModel(
    val navigator: Navigator,
    val loadAccountDataUseCase: LoadAccountDataUseCase,
    val getActiveParkingSessionsUseCase: GetOpenSessionsUseCase,
    val getMySubscriptionsUseCase: GetMySubscriptionsUseCase,
    val loadCardsUseCase: CardsSource,
    val getPartnerPromotionsUseCase: GetPartnerPromotionsUseCase,
) : ViewModel() {

    var refreshJob: Job? = null
    /**
     * This snapshot is shared by every loader. Each one writes a modified copy here, then
     * publishes that copy.
     */
    @JvmField var homeData: MainPageUiState? = null
    val mutableUiState: MutableStateFlow<UiState<MainPageUiState>> = MutableStateFlow(JoinUiStateInitial)
    val uiState: StateFlow<UiState<MainPageUiState>> = mutableUiState.asStateFlow()
    /** The loaders of promotions, subscriptions and sessions, started once the account is shown. */
    var loadersJob: Job? = null

    /**
     * Loads the account and cards; once they are shown, starts the promotions, subscriptions (on
     * the main thread) and sessions loaders again.
     */
    fun loadPage(type: RefreshType) {
        viewModelScope.launch {
            HomeDataLoader(type, this@HomeViewModel).load(viewModelScope)
            // After a FULL refresh the state is Initial, so this waits for fresh data. In any
            // other mode an existing Done state lets it return at once.
            uiState.first { it is Done }
            // Cancelling the previous loaders keeps repeated loadPage calls from leaving duplicate
            // collectors writing homeData.
            loadersJob?.cancel()
            loadersJob = viewModelScope.launch {
                launch { PartnerPromotionsLoader(this@HomeViewModel).load() }
                launch(Dispatchers.Main.immediate) { SubscriptionsLoader(this@HomeViewModel).load() }
                launch { ActiveSessionsLoader(this@HomeViewModel).load() }
            }
        }
    }
}
