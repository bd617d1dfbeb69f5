/*
 * Re-renders the row through ComposeUpdater.render from the captured count, selected index and
 * flags.
 */
package app.lazyrow

import androidx.compose.runtime.Composer
import kh.z_2.Q0 as updateChangedFlags
import app.compose.ComposeUpdater

class ScreenUpdateCallback(val count: Int, val selectedIndex: Int, val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Bit 0 is set on changed before conversion; force is ignored.
        ComposeUpdater.render(count, selectedIndex, updateChangedFlags(changed or 1), composer)
    }
}
