package subscription

import androidx.compose.runtime.Composer

// Re-runs the composable selected by [kind] when it needs to recompose.
class StringContentLambda(
    private val text: String,
    private val changedFlags: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Only kind 0 shows the car row. Every other value shows the additional info row.
        when (kind) {
            0 -> SubscriptionScreenKt.carRow(changedFlags or 1, composer, text)
            else -> SubscriptionScreenKt.additionalInfoRow(changedFlags or 1, composer, text)
        }
    }
}
