/*
 * Sets the focus traversal of a Compose element by writing two FocusRequester values into
 * FocusProperties, picked by the kind fixed at construction. Compose calls invoke with the
 * properties, which forwards to applyFocusProperties, and no other state is kept.
 */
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
        // Each branch writes both fields, so no earlier previous or next value survives; a kind
        // outside 0 to 8, such as -1 or 9, falls to else and gets the swapped mapping.
        when (kind) {
            0 -> {
                focusProperties.previous = previous
                focusProperties.next = next
            }
            1 -> {
                focusProperties.previous = previous
                focusProperties.next = next
            }
            2 -> {
                focusProperties.previous = previous
                focusProperties.next = next
            }
            3 -> {
                // Swapped mapping: with requesters A as previous and B as next, kind 3 sends next
                // to A and previous to B.
                focusProperties.next = previous
                focusProperties.previous = next
            }
            4 -> {
                focusProperties.next = previous
                focusProperties.previous = next
            }
            5 -> {
                focusProperties.next = previous
                focusProperties.previous = next
            }
            6 -> {
                focusProperties.previous = previous
                focusProperties.next = next
            }
            7 -> {
                focusProperties.previous = previous
                focusProperties.next = next
            }
            8 -> {
                focusProperties.previous = previous
                focusProperties.next = next
            }
            else -> {
                focusProperties.next = previous
                focusProperties.previous = next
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
