@file:JvmName("TextStyles")

package app.theme2

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * A TextStyle of a size, weight and family, for Java callers (HippoTypography), which can't pass a
 * TextUnit or leave TextStyle's other arguments at their defaults.
 */
@JvmName("of")
fun textStyle(fontSize: TextUnit, fontWeight: FontWeight, fontFamily: FontFamily): TextStyle =
    TextStyle(fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily)
