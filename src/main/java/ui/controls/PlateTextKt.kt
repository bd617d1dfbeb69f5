/*
 * Renders a plate string as two text segments split by a half-transparent vertical divider when it
 * matches plateRegex, and as a single unwrapped text otherwise. When enabled is true, both
 * segments pass through toCyrillic before display.
 */
package ui.controls

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.dimens.Dimens.plateDividerHeight
import app.dimens.Dimens.plateDividerWidth
import app.dimens.Dimens.plateTextPadding
import app.theme2.HippoTheme

/**
 * Group 1 takes one letter, three digits and two letters, and group 2 takes the trailing two or
 * three digits, so A123BC77 gives A123BC and 77. Only uppercase Latin letters from this set match,
 * so Cyrillic input falls through to the plain branch.
 */
val plateRegex = Regex("([ABEKMHOPCTYX][0-9]{3}[ABEKMHOPCTYX]{2})(\\d{2,3})")

@Composable
fun plateText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color(HippoTheme.localColors.current.onSurface.toULong()),
    enabled: Boolean = false,
    style: TextStyle = HippoTheme.localTypography.current.bodySmall,
    spacing: Dp = plateDividerHeight){
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // find matches anywhere in text, so any characters before or after the match are not shown
        // in the split layout.
        val match = plateRegex.find(text)
        // groups counts the whole match plus the two capture groups, which gives 3.
        if (match == null || match.groups.size != 3) {
            Text(text = text, color = color, softWrap = false, style = style)
            return@Row
        }
        val first = match.groups[1]?.value ?:""
        val second = match.groups[2]?.value ?:""
        // Conversion runs after matching because the regex accepts only Latin letters.
        val firstText = if (enabled) first.toCyrillic() else first
        val secondText = if (enabled) second.toCyrillic() else second
        Text(
            text = firstText,
            modifier = Modifier.padding(end = plateTextPadding),
            color = color,
            softWrap = false,
            style = style
        )
        VerticalDivider(
            modifier = Modifier.height(spacing).width(plateDividerWidth),
            color = color.copy(alpha = 0.5f)
        )
        Text(
            text = secondText,
            modifier = Modifier.padding(start = plateTextPadding),
            color = color,
            softWrap = false,
            style = style
        )
    }
}

// Replaces Latin letters with their Cyrillic look-alikes.
fun String.toCyrillic(): String=map {when(it) {
    'A' -> '\u0410'
    'B' -> '\u0412'
    'C' -> '\u0421'
    'E' -> '\u0415'
    'H' -> '\u041d'
    'K' -> '\u041a'
    'M' -> '\u041c'
    'O' -> '\u041e'
    'P' -> '\u0420'
    'T' -> '\u0422'
    'X' -> '\u0425'
    'Y' -> '\u0423'
    else -> it
} }.joinToString ("")
