/*
 * Passes the label, modifier, enabled flag and the two color values to LabeledContent in the same
 * order, setting the lowest bit of changedBits first, so 0 becomes 1.
 */
package ui.controls

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Recomposes [LabeledContent] with the captured arguments.
 */
@Composable
fun LabeledComposable(
    label: String,
    modifier: Modifier,
    enabled: Boolean,
    containerColor: Long,
    contentColor: Long,
    changedBits: Int,
    changedDefault: Int,
) {
    LabeledContent(label, modifier, enabled, containerColor, contentColor, changedBits or 1, changedDefault)
}
