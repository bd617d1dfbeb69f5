/*
 * Combines the account, cards and subscriptions flows into the state builder and collects them in
 * the caller's scope. Any upstream exception is stored as Failure in accountDataFlow.
 */
package subscription

import app.card.BankCard
import app.models.UserAccount
import app.results.Failure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import subscription2.Subscription

suspend fun CoroutineScope.loadScreenData(viewModel: AccountViewModel) {
    // combine waits for a first value from each of the three flows, then rebuilds whenever any one
    // of them emits.
    combine(
        viewModel.loadAccountDataUseCase(),
        viewModel.loadCardsUseCase(),
        viewModel.getMySubscriptionsUseCase(),
        // The decompiled builder of the screen's state, as combine takes its transform.
        @Suppress("UNCHECKED_CAST")
        (BuildOldBuySubscriptionsStateLambda(viewModel, null) as suspend (UserAccount, List<BankCard>, List<Subscription>) -> Unit),
    ).catch { exception: Throwable ->
        viewModel.accountDataFlow.value = Failure(exception)
    }.launchIn(this)
}
