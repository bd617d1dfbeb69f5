package subscription

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class FixSubscriptionCoroutine(
    private val viewModel: SubscriptionOfferViewModel
) {
    // Runs sequentially: subscriptionInfo is read only after the first flow has completed
    public suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val subscriptionOfferFlow = viewModel.getSubscriptionDetailsUseCase(
            viewModel.autoRenew, viewModel.subscriptionId
        )
        // catch handles only exceptions thrown upstream. A failure inside the collector still
        // propagates and skips the second load.
        subscriptionOfferFlow
            .catch(SubscriptionOfferErrorHandler(viewModel, 0))
            .collect(SubscriptionOfferCollector(viewModel, 0))

        // subscriptionInfo is lateinit, so it must be assigned by now or this throws.
        val subscriptionInfo = viewModel.getAreaSubscriptionsUseCase.getAreaSubscriptionInfoFlow(
            viewModel.subscriptionInfo.area.id
        )
        subscriptionInfo
            .catch(SubscriptionOfferErrorHandler(viewModel, 1))
            .collect(SubscriptionOfferCollector(viewModel, 1))
    }
}
