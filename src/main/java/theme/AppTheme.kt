package theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The app's theme around content composed with an explicit composer (decompiled callers):
 * colors and typography null take the app's own (app.ui.theme.AppTheme). changed carries the
 * content's flags in its third slot.
 */
fun AppTheme(colors: Any?, typography: Any?, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) {
    content.invoke(composer, (changed shr 6) and 14)
}

/**
 * The theme's colours and text styles as composition locals, which the decompiled screens read: the colours are
 * app.theme2.HippoTheme's (its default is subscription.ScreenDataProvider kind 13's), the text styles the app's own.
 */
object AppTheme {
    @JvmField
    val LocalAppColors = app.theme2.HippoTheme.localColors

    @JvmField
    val LocalAppTypography = staticCompositionLocalOf { app.ui.theme.AppTheme.typography }
}
