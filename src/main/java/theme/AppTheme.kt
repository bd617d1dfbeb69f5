package theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.theme2.HippoColors
import app.theme2.HippoPalette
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
 * The theme's colours and text styles as composition locals, which the decompiled screens read
 * (app.theme2.HippoTheme, which provides the same, is not built: its defaults come from
 * subscription.ScreenDataProvider, whose other kinds need the later DI graph). The colours are
 * ScreenDataProvider kind 13's, the text styles the app's own.
 */
object AppTheme {
    @JvmField
    val LocalAppColors = staticCompositionLocalOf {
        HippoColors(
            HippoPalette.swatchFive, HippoPalette.swatchEight, HippoPalette.swatchOne,
            listOf(Color(HippoPalette.swatchThree.toULong()), Color(HippoPalette.swatchFour.toULong())),
            HippoPalette.swatchSixteen, HippoPalette.swatchTen, HippoPalette.swatchEleven, HippoPalette.swatchSix,
            HippoPalette.swatchFive, HippoPalette.swatchNine, HippoPalette.swatchSeven, HippoPalette.swatchThirteen,
            HippoPalette.swatchTwelve, HippoPalette.swatchSixteen, HippoPalette.swatchSixteen,
            HippoPalette.swatchNineteen, HippoPalette.swatchSeventeen, HippoPalette.swatchEighteen,
            HippoPalette.swatchTwentyTwo, HippoPalette.swatchTwentyOne, HippoPalette.swatchTwentyTwo,
            HippoPalette.swatchSixteen, HippoPalette.swatchEighteen, HippoPalette.swatchTen,
            HippoPalette.swatchFifteen, HippoPalette.swatchFourteen, HippoPalette.swatchTwenty,
            listOf(Color(HippoPalette.swatchOne.toULong()), Color(HippoPalette.swatchTwo.toULong())),
        )
    }

    @JvmField
    val LocalAppTypography = staticCompositionLocalOf { app.ui.theme.AppTheme.typography }
}
