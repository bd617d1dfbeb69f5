package subscription

import androidx.compose.runtime.Composable

// Re-runs the composable selected by [kind] when it needs to recompose.
class StringContentLambda(
    private val text: String,
    private val changedFlags: Int,
    private val kind: Int
) {
    @Composable
    operator fun invoke() {
        // Only kind 0 shows the car row. Every other value shows the additional info row.
        when (kind) {
            0 -> carRow(text)
            else -> additionalInfoRow(text)
        }
    }
}
