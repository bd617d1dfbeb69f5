package subscription

import androidx.compose.runtime.Composable
import subscription2.SubscriptionDetails

// Re-runs the composable selected by [kind] when it needs to recompose.
class ComposableContentLambda(
    private val details: SubscriptionDetails,
    private val changedFlags: Int,
    private val kind: Int
) {
    @Composable
    operator fun invoke() {
        // Only kind 0 shows the area section. Every other value falls through to the time range
        // row.
        when (kind) {
            0 -> areaSection(details)
            else -> timeRangeRow(details)
        }
    }
}
