package subscription

import app.card.BankCard
import app.models.UserAccount
import app.results.Failure
import app.session2.ParkingSession
import app.subscription.SubscriptionPayment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import subscription2.Subscription

class LoadSubscriptionsCoroutine(
    private val viewModel: BuySubscriptionsViewModel
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val bankCardsFlow = viewModel.loadCardsUseCase.invoke()
        val accountDataFlow = viewModel.loadAccountDataUseCase.invoke()
        val mySubscriptionsFlow = viewModel.getMySubscriptionsUseCase.invoke()
        val activeSessionsFlow = viewModel.getActiveParkingSessionsUseCase.invoke(viewModel.number)
        val offer = viewModel.subscriptionOffer
        val offerFlow = viewModel.fixSubscriptionPaymentUseCase
            .getSubscriptionOfferFlow(
                offer.id,
                viewModel.number
            ).flowOn(Dispatchers.IO)
        // combine emits only once all five flows have emitted, then calls the combiner again on
        // every later emission. An exception from any flow cancels the rest and shows the error.
        combine(
            bankCardsFlow,
            accountDataFlow,
            mySubscriptionsFlow,
            activeSessionsFlow,
            offerFlow,
            stateBuilder(),
        ).catch { viewModel.mutableUiState.value = Failure(it) }
            .collect()
    }

    /** The decompiled builder of the screen's state, as combine takes its transform. */
    @Suppress("UNCHECKED_CAST")
    private fun stateBuilder() = BuildBuySubscriptionsStateLambda(viewModel, null)
        as suspend (List<BankCard>, UserAccount, List<Subscription>, List<ParkingSession>, SubscriptionPayment) -> Unit
}
