package subscription

import app.common.FlowErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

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
        // every later emission. An exception from any flow cancels the rest and goes to
        // FlowErrorHandler.
        combine(
            bankCardsFlow,
            accountDataFlow,
            mySubscriptionsFlow,
            activeSessionsFlow,
            offerFlow,
            BuySubscriptionsStateCombiner(viewModel)
        ).catch(FlowErrorHandler(viewModel, 16))
            .collect()
    }
}
