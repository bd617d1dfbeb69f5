/*
 * Holds the sessions screen state: a UiState flow for the page, a paged flow of closed session
 * groups, the selected tab and a pending discount result. onRefresh starts refreshSessions on
 * viewModelScope. refreshSessions first adjusts the visible state for the RefreshType, then
 * cancels any running load and starts a new one on an IO scope. This model owns that scope and
 * cancels it in onCleared.
 */
package app.pages

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import sessionusecases.GetClosedSessionsUseCase
import sessionusecases.GetOpenSessionsUseCase
import app.navigation.Navigator
import ui.controls.RefreshType
import app.results.Done
import app.results.JoinUiStateInitial
import app.results.UiState
import androidx.lifecycle.viewModelScope
import app.session2.ClosedSessionGroup
import app.session2.NoDiscount
import app.session2.UiResult
import app.startup2.MessageInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SessionsViewModel(
    val navigator: Navigator,
    val getActiveParkingSessionsUseCase: GetOpenSessionsUseCase,
    val getClosedSessionsUseCase: GetClosedSessionsUseCase,
    val messageInterface: MessageInterface,
    val resources: Resources
) : ViewModel() {
    private var pendingJob: Job? = null
    @JvmField val uiState: MutableStateFlow<UiState<*>> = MutableStateFlow(JoinUiStateInitial)
    val uiStateFlow = uiState.asStateFlow()

    @JvmField val closedSessionsState = MutableStateFlow(PagingData.empty<ClosedSessionGroup>())

    val closedSessionsFlow = closedSessionsState.asStateFlow()

    private val stateScope = CoroutineScope(Dispatchers.IO)

    override fun onCleared() {
        stateScope.cancel()
        super.onCleared()
    }

    @JvmField var selectedTab: SessionTab = SessionTab.Active
    @JvmField var discountResult: UiResult = NoDiscount.INSTANCE

    private suspend fun refreshSessions(
        refreshType: RefreshType
    ) {
        // FULL goes back to the initial state, so the screen shows its loader. REFRESHING rebuilds
        // only a Done state, through copy with true and null. Any other type, such as SILENT,
        // leaves the state untouched.
        when (refreshType) {
            RefreshType.FULL -> {
                uiState.value = JoinUiStateInitial
            }

            RefreshType.REFRESHING -> {
                val state = uiState.value
                if (state is Done<*>) {
                    uiState.value = Done(SessionsUiState.copy(state.data as SessionsUiState, true, null, 0x1b))
                }
            }

            else -> { }
        }

        // cancelAndJoin suspends, so another refresh may replace pendingJob in the meantime. When
        // that happens, the loop also cancels and waits for the newer job. It stops once the job
        // it just joined is still the current pendingJob.
        var previous = pendingJob
        while (previous != null) {
            previous.cancelAndJoin()
            if (pendingJob === previous) break
            previous = pendingJob
        }
        // The load runs on stateScope rather than viewModelScope, so only pendingJob or onCleared
        // cancel it.
        pendingJob = stateScope.launch {
            loadPage()
        }
    }

    /** Loads the open sessions (polled every minute) and the closed ones (paged) into the states. */
    private suspend fun loadPage() = coroutineScope {
        launch { LoadPageCoroutine(this@SessionsViewModel).invoke(this) }
        launch { LoadPagesCoroutine(this@SessionsViewModel).invoke(this) }
    }

    fun onRefresh(refreshType: RefreshType) {
        viewModelScope.launch { refreshSessions(refreshType) }
    }

    /** A discount that the QR scanner applied: shown with the sessions, which are loaded anew. */
    fun onDiscountSelected(result: UiResult?) {
        discountResult = result ?: NoDiscount.INSTANCE
        onRefresh(RefreshType.SILENT)
    }

    fun onDiscountShown() {
        discountResult = NoDiscount.INSTANCE
        val state = uiState.value
        if (state is Done<*>) {
            // A Done state is rebuilt through copy with false and NoDiscount, so the shown
            // discount disappears. In any other state only the field is reset.
            uiState.value = Done(SessionsUiState.copy(state.data as SessionsUiState, false, NoDiscount.INSTANCE, 0xf))
        }
    }
}
