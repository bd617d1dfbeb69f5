/*
 * Routes a single tab row to one of two composables and passes the same arguments to either.
 */
package ui.controls

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Recomposes [ButtonRow] or [ToggleLabel], chosen by [kind],
 * with the captured arguments.
 */
@Composable
fun TabRowComposable(
    kind: Int,
    modifier: Modifier,
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    changedBits: Int,
    changedDefault: Int,
) {
    // kind 0 selects ButtonRow, and any other value, including negatives, selects ToggleLabel;
    // both get changedBits with its lowest bit set, so 2 becomes 3.
    when (kind) {
            0 ->         ButtonRow(modifier, text, onClick, selected, changedBits or 1, changedDefault)
            else ->         ToggleLabel(modifier, text, onClick, selected, changedBits or 1, changedDefault)
            }
}
