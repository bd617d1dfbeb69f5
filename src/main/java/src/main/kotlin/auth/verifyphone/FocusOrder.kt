package auth.verifyphone

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

/**
 * Kinds 0, 1, 2, 6, 7 and 8 pass previous to b and next to d. Kinds 3, 4, 5 and any other value
 * swap the two.
 */
class FocusOrder(
    private val previous: FocusRequester,
    private val next: FocusRequester,
    private val kind: Int,
) : (FocusProperties) -> Unit {
    fun applyFocusProperties(focusProperties: FocusProperties) {
        when (kind) {
            0 -> {
                focusProperties.b(previous)
                focusProperties.d(next)
            }
            1 -> {
                focusProperties.b(previous)
                focusProperties.d(next)
            }
            2 -> {
                focusProperties.b(previous)
                focusProperties.d(next)
            }
            3 -> {
                focusProperties.d(previous)
                focusProperties.b(next)
            }
            4 -> {
                focusProperties.d(previous)
                focusProperties.b(next)
            }
            5 -> {
                focusProperties.d(previous)
                focusProperties.b(next)
            }
            6 -> {
                focusProperties.b(previous)
                focusProperties.d(next)
            }
            7 -> {
                focusProperties.b(previous)
                focusProperties.d(next)
            }
            8 -> {
                focusProperties.b(previous)
                focusProperties.d(next)
            }
            else -> {
                focusProperties.d(previous)
                focusProperties.b(next)
            }
        }
    }

    /**
     * Only delegates, so the kind mapping lives in applyFocusProperties alone.
     */
    override fun invoke(p: FocusProperties) {
        applyFocusProperties(p)
    }
}
