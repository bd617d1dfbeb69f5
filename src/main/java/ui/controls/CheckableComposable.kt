/*
 * Forwards its arguments unchanged to CheckableItem, except that the lowest bit of changedBits is
 * forced on: 4 becomes 5, and 5 stays 5.
 */
package ui.controls

import androidx.compose.runtime.Composable

/**
 * Recomposes [CheckableItem] with the captured arguments.
 */
@Composable
fun CheckableComposable(
    enabled: Boolean,
    checked: Boolean,
    onClick: () -> Unit,
    changedBits: Int,
    changedDefault: Int,
) {
    CheckableItem(enabled, checked, onClick, changedBits or 1, changedDefault)
}
