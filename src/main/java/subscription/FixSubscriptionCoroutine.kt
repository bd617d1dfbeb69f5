package subscription

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import subscription2.SubscriptionDetails
import subscription2.SubscriptionOffer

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
            .catch(errorHandler<SubscriptionDetails>(0))
            .collect(SubscriptionInfoCollector(viewModel, 0))

        // subscriptionInfo is lateinit, so it must be assigned by now or this throws.
        val subscriptionInfo = viewModel.getAreaSubscriptionsUseCase.observeItem(
            viewModel.subscriptionInfo.area.id
        )
        subscriptionInfo
            .catch(errorHandler<List<SubscriptionOffer>>(1))
            .collect(SubscriptionInfoCollector(viewModel, 1))
    }

    /** The decompiled error handler of the given kind, as the catch operator takes it. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> errorHandler(kind: Int) =
        SubscriptionErrorHandler(viewModel, null, kind) as suspend FlowCollector<T>.(Throwable) -> Unit
}
