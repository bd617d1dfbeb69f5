// A piece of the first commit's app/account2/RetryLoadReference.kt: the branch that doesn't stand in the built
// RetryLoadReference.kt. Not built: it casts to an app.subscription.SubscriptionsViewModel that no file holds.

import app.subscription.SubscriptionsViewModel

/**
 * Any code above 7 is treated as SubscriptionsViewModel.
 */
class RetryLoadReference(private val receiver: ViewModel, private val action: Int) : () -> Unit {

    override fun invoke() {
        when (action) {
            else -> (receiver as SubscriptionsViewModel).loadData()
        }
    }
}
