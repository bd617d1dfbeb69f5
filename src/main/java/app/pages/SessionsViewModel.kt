package app.pages

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import app.closedsessions.GetClosedSessionsUseCase
import app.domain.GetActiveParkingSessionsUseCase
import app.navigation.Navigator
import ui.controls.RefreshType
import app.results.Done
import app.results.JoinUiStateInitial
import app.results.UiState
import app.session2.ClosedSession
import app.session2.DefaultFilter
import app.session2.SessionsFilter
import app.startup2.MessageInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SessionsViewModel(
    val navigator: Navigator,
    private val getActiveParkingSessionsUseCase: GetActiveParkingSessionsUseCase,
    private val getClosedSessionsUseCase: GetClosedSessionsUseCase,
    val messageInterface: MessageInterface,
    val resources: Resources
) : ViewModel() {
    private var pendingJob: Job? = null
    private val uiState: MutableStateFlow<UiState> = MutableStateFlow(JoinUiStateInitial)
    val uiStateFlow = uiState.asStateFlow()

    private val closedSessionsState = MutableStateFlow(PagingData.empty<ClosedSession>())

    val closedSessionsFlow = closedSessionsState.asStateFlow()

    /**
     * Loads run on Dispatchers.IO in this scope, outside viewModelScope.
     */
    private val stateScope = CoroutineScope(Dispatchers.IO)

    var selectedTab: SessionTabScreens = SessionTabScreens.Active
    private var filter: SessionsFilter = DefaultFilter

    private suspend fun refreshSessions(
        refreshType: RefreshType
    ) {
        when (refreshType) {
            RefreshType.FULL -> {
                // A full refresh drops back to the initial state, so the loading indicator
                // replaces any content.
                uiState.value = JoinUiStateInitial
            }

            RefreshType.REFRESHING -> {
                // A pull refresh keeps the shown data and only sets the refreshing flag. If the
                // state is not Done yet, it stays unchanged.
                val state = uiState.value
                if (state is Done) {
                    // This assumes Done always carries SessionsUiState.
                    uiState.value = Done((state.data as SessionsUiState).copy(refreshing = true))
                }
            }

            else -> { }
        }

        // The previous load is cancelled and fully finished before the next starts, so two loads
        // never overlap.
        pendingJob?.cancelAndJoin()
        pendingJob = stateScope.launch {
            loadPage()
        }
    }
}
