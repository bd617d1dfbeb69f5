package wrappers

import androidx.compose.runtime.Composer
import subscription.SubscriptionScreenKt
import subscription.SubscriptionsInfoUiState

/** Re-runs the info card (kind 11) with its captured state and click when it recomposes. */
class TypedWrapperLambda(
    private val state: SubscriptionsInfoUiState,
    private val onButtonClick: ((Boolean) -> Unit)?,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        SubscriptionScreenKt.subscriptionCard(state, onButtonClick, composer, changedFlags or 1, defaultFlags)
    }
}
