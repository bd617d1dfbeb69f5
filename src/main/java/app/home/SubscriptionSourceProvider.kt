/*
 * Builds a new paging source on each call. Kind 0 builds a subscription offers source and any
 * other kind builds a passes source.
 */
package app.home

import androidx.paging.PagingSource
import app.subscription.PassesPagingSource
import app.subscription.SubscriptionOffersPagingSource

class SubscriptionSourceProvider(private val home: HomeViewModel, private val kind: Int) : () -> PagingSource<*, *> {
    fun createSource(): PagingSource<*, *> = when (kind) {
        // The API comes from the sync use case's repository.
        0 -> SubscriptionOffersPagingSource(home.loadMySubscriptionsUseCase.repository.subscriptionApi)
        else -> PassesPagingSource(home.loadPassesUseCase.repository.subscriptionApi)
    }

    override fun invoke(): PagingSource<*, *> = createSource()
}
