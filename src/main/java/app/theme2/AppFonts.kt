/*
 * Builds two Compose font families from bundled font resources, and text styles pick a face by
 * weight. Mulish has five weights, Light to ExtraBold, while Open Sans has only Normal, SemiBold
 * and Bold.
 */
package app.theme2

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.callavo.R

object AppFonts {

    /**
     * With JvmField, Java reads these fields directly rather than through a getter.
     */
    @JvmField
    val mulishFontFamily = FontFamily(
        Font(R.font.mulish_light, FontWeight.Light),
        Font(
            R.font.mulish_normal,
            FontWeight.Normal
        ),
        Font(R.font.mulish_semibold, FontWeight.SemiBold),
        Font(
            R.font.mulish_bold,
            FontWeight.Bold
        ),Font(R.font.mulish_extra_bold,
        FontWeight.ExtraBold)
    )

    @JvmField
    val openSansFontFamily = FontFamily(
        Font(R.font.open_sans_normal,
            FontWeight.Normal
        ),
        Font(R.font.open_sans_semibold,
            FontWeight.SemiBold
        ),
        Font(
            R.font.open_sans_bold,
            FontWeight.Bold
        )
    )
}
