package ui.controls

import androidx.compose.runtime.MutableState

/**
 * Click handler for a tab: reports [text], stores it in [textState]
 * and hides the list through [visibleState].
 */
private class SelectTabAction(
    private val kind: Int,
    private val onSubmit: (String) -> Unit,
    private val text: String,
    private val textState: MutableState<String>,
    private val visibleState: MutableState<Boolean>,
) : () -> Unit {
    /**
     * Both kinds run the same steps in the same order: report the tab, store it, then hide the
     * list.
     */
    override fun invoke() { when (kind) { 0 -> { onSubmit(text); textState.value = text; visibleState.value = false } else -> { onSubmit(text); textState.value = text; visibleState.value = false} } }
}
