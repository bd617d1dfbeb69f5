/*
 * Holds the details and stored flags so areaSection (kind 0) or timeRangeRow (any other kind) can
 * be called again with the same input.
 */
package subscription

import androidx.compose.runtime.Composer
import subscription2.SubscriptionDetails

// Re-runs the composable selected by [kind] when it needs to recompose.
class ComposableContentLambda(
    private val details: SubscriptionDetails,
    private val changedFlags: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Setting bit 0 of the flags forces the call to recompose.
            0 -> SubscriptionScreenKt.areaSection(details, composer, changedFlags or 1)
            else -> SubscriptionScreenKt.timeRangeRow(details, composer, changedFlags or 1)
        }
    }
}
