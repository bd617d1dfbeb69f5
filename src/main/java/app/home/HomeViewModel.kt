package app.home

import androidx.lifecycle.ViewModel
import app.member.SyncUseCase
import app.member.ClearUseCase
import app.api.ApiC
import app.textnavigation.Navigator
import kotlinx.coroutines.flow.MutableStateFlow

class HomeViewModel(
    val navigator: Navigator,
    val loadMySubscriptionsUseCase: SyncUseCase,
    val loadPassesUseCase: ClearUseCase,
    val loadParkingAreasUseCase: ApiC,
) : ViewModel() {
    /**
     * Holds the search text set by the home callbacks and starts empty.
     */
    val searchQuery = MutableStateFlow("")
}
