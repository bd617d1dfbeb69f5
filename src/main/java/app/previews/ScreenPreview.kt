/*
 * Captures every argument of one dropdown call so that the call can be replayed with a Composer
 * whenever its scope recomposes.
 */
package app.previews

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import state.ScreenModel

/**
 * Re-runs [InvoicingScreens.InvoicingDropdown] with the captured arguments when its scope recomposes.
 */
class ScreenPreview(
    val modifier: Modifier,
    val model: ScreenModel,
    val isEnabled: Boolean,
    val isVisible: Boolean,
    val items: List<Any>,
    val changedFlags: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored: ORing 1 into changedFlags forces the call to run,
        // and defaultFlags is passed on as given.
        InvoicingScreens.InvoicingDropdown(
            modifier = modifier,
            model = model,
            isEnabled = isEnabled,
            isVisible = isVisible,
            items = items,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
