package subscription

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

/**
 * Nothing is emitted until all three flows have emitted once, and after that any single emission
 * rebuilds the state. An error ends the collection for good.
 */
suspend fun CoroutineScope.loadScreenData(viewModel: AccountViewModel) {
    combine(
        viewModel.loadAccountDataUseCase.execute(),
        viewModel.loadCardsUseCase.observeAll(),
        viewModel.getMySubscriptionsUseCase.observeList()
    ) { accountData, cards, subscriptions ->
        viewModel.buildSubscriptionsState(accountData, cards, subscriptions)
    }.catch { exception: Throwable ->
        return@catch viewModel.handleError(exception)
    }.launchIn(this)
}
