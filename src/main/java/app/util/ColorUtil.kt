package app.util

import androidx.compose.ui.graphics.Color

/**
 * Functions that the app's composables call under this name.
 */
object ColorUtil {
    /** A theme colour (packed as HippoColors keeps it) at the given alpha. */
    fun withAlpha(color: Long, alpha: Float): Color = Color(color.toULong()).copy(alpha = alpha)
}
