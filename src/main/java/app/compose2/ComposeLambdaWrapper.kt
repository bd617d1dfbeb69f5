/*
 * Keeps a tag, a block, flags, an index and a mode, so that a Compose restart can call one of four
 * row composables again with the same arguments. Modes 0, 1 and 2 each pick a fixed composable,
 * and any other value falls back to ButtonRow.PrimaryButton.
 */
package app.compose2

import androidx.compose.runtime.Composer
import app.compose.util.ButtonRow
import app.compose.util.updateChangedFlags
import app.parking.ui.LinkItem
import app.parking.ui.copyableLinkRow
import app.ui.components.Checks
import kotlin.jvm.internal.Lambda

// Recomposition lambda: re-runs the composable selected by [mode] with the captured arguments.
class ComposeLambdaWrapper(
    private val tag: String,
    private val block: () -> Unit,
    private val flags: Int,
    private val index: Int,
    private val mode: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The saved flags get their lowest bit forced on before updateChangedFlags turns them into
        // the value every branch passes on.
        val _changed = updateChangedFlags(flags or 1)
        when (mode) {
            0 -> copyableLinkRow(tag, block, composer, _changed, index)
            1 -> LinkItem(tag, block, composer, _changed, index)
            2 -> Checks.TextActionRow(tag, block, composer, _changed, index)
            else -> ButtonRow.PrimaryButton(tag, block, composer, _changed, index)
        }
    }
}
