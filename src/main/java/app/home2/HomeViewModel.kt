package app.home2

import androidx.lifecycle.ViewModel
import domain.GetActiveParkingSessionsUseCase
import domain.GetMySubscriptionsUseCase
import domain.LoadAccountDataUseCase
import domain.LoadCardsUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import navigation.Navigator
import promotions.GetPartnerPromotionsUseCase
import app.results.JoinUiStateInitial
import app.results.UiState

class HomeViewModel(
    val navigator: Navigator,
    val loadAccountDataUseCase: LoadAccountDataUseCase,
    val getActiveParkingSessionsUseCase: GetActiveParkingSessionsUseCase,
    val getMySubscriptionsUseCase: GetMySubscriptionsUseCase,
    val loadCardsUseCase: LoadCardsUseCase,
    val getPartnerPromotionsUseCase: GetPartnerPromotionsUseCase,
) : ViewModel() {

    /**
     * The running account and cards collection. HomeDataLoader cancels and joins it before
     * starting another.
     */
    var refreshJob: Job? = null
    /**
     * The working copy the loaders merge into. After each merge, mutableUiState receives it
     * wrapped in Done.
     */
    var homeData: MainPageUiState? = null
    /**
     * Starts in the loading state. uiState is a read-only view of this same flow.
     */
    val mutableUiState: MutableStateFlow<UiState<MainPageUiState>> = MutableStateFlow(JoinUiStateInitial)
    val uiState: StateFlow<UiState<MainPageUiState>> = mutableUiState.asStateFlow()
}
