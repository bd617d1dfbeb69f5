package app.home2

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import ui.controls.RefreshType
import app.results.Done
import app.results.Failure
import app.results.JoinUiStateInitial
import app.env.FeatureEntry
import feature.flags.FeatureFlags

class HomeDataLoader(
    private val mode: RefreshType,
    private val viewModel: HomeViewModel,
) {

    /**
     * FULL resets the screen to loading. Other modes keep the shown data and only record the
     * refresh type, and they change nothing if no data is shown yet.
     */
    suspend fun load(scope: CoroutineScope) {
        when (mode) {
            RefreshType.FULL -> viewModel.mutableUiState.value = JoinUiStateInitial
            else -> {
                val value = viewModel.mutableUiState.value
                if (value is Done) {
                    viewModel.mutableUiState.value = Done(value.data.copy(refreshType = mode))
                }
            }
        }

        // Only one refresh may run at a time
        viewModel.refreshJob?.cancelAndJoin()

        val accountFlow = viewModel.loadAccountDataUseCase()
        val cardsFlow = viewModel.loadCardsUseCase()

        // The first emission waits until both flows have emitted, then one follows each new value
        // from either flow. A non-empty card list counts as having payment methods; the first
        // one builds the page's state. launchIn returns at once, so load does not wait for data.
        viewModel.refreshJob = combine(accountFlow, cardsFlow) { account, cards -> account to cards }
            .onEach { (account, cards) ->
                val updated = (viewModel.homeData ?: MainPageUiState(
                    account, isEnabledFeatureMyCars = FeatureFlags.isFeatureEnabled(FeatureEntry.MyCars),
                )).copy(
                    account = account,
                    cars = account.carList,
                    hasPaymentMethods = cards.isNotEmpty(),
                )
                viewModel.homeData = updated
                viewModel.mutableUiState.value = Done(updated)
            }
            .onCompletion { cause ->
                if (cause != null && cause !is CancellationException) {
                    viewModel.mutableUiState.value = Failure(cause)
                }
            }
            .catch { }
            .launchIn(scope)
    }
}
