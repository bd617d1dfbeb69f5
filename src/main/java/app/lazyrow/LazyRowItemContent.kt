/*
 * Draws one square item of a horizontal lazy row, colored from the theme's primaryLightVariant and
 * sized by CoroutineBuilders.itemSize.
 */
package app.lazyrow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import app.theme2.HippoTheme
import app.util.ColorUtil
import app.util.CoroutineBuilders

// One row item: the selected index is drawn in full color, the others faded.
class LazyRowItemContent(val selectedIndex: Int) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The selected item gets the theme color at full opacity and the others get it at alpha
        // 0.3. A selectedIndex outside 0 until count, such as -1, leaves every item faded.
        val color = if (index == selectedIndex) Color(HippoTheme.localColors.current.primaryLightVariant.toULong())
        else ColorUtil.withAlpha(HippoTheme.localColors.current.primaryLightVariant, 0.3f)

        // The spacer goes before every item but the first, so 4 items get 3 gaps of itemSpacing
        // and no leading gap.
        if (index > 0) {
            Spacer(Modifier.width(CoroutineBuilders.itemSpacing))
        }
        Box(modifier = Modifier.size(CoroutineBuilders.itemSize).clip(RectangleShape).background(color))
    }
}
