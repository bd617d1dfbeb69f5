@file:JvmName("TextComposable")

package app.ui.composite

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import ui.compose.TextAlignment

/*
 * material3's Text as the decompiled Java screens call it: Kotlin mangles Text's JVM name (Color,
 * TextUnit and TextAlign are value classes), so Java can't reach it. The parameters keep Text's
 * order; a Color is its packed Long and the alignment a TextAlignment. The font size, font style,
 * letter spacing, line height and overflow are left at Text's defaults, as every caller leaves them.
 */

@Composable
fun Text(
    text: String,
    modifier: Modifier? = null,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = 0L,
    fontStyle: Any? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = 0L,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlignment? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle? = null,
) {
    Text(
        text, modifier ?: Modifier, Color(color.toULong()), fontWeight = fontWeight, fontFamily = fontFamily,
        textDecoration = textDecoration, textAlign = textAlign?.align, softWrap = softWrap, maxLines = maxLines,
        minLines = minLines, onTextLayout = onTextLayout, style = style ?: TextStyle.Default,
    )
}

@Composable
fun Text(
    text: AnnotatedString,
    modifier: Modifier? = null,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = 0L,
    fontStyle: Any? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = 0L,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlignment? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent>? = null,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle? = null,
) {
    Text(
        text, modifier ?: Modifier, Color(color.toULong()), fontWeight = fontWeight, fontFamily = fontFamily,
        textDecoration = textDecoration, textAlign = textAlign?.align, softWrap = softWrap, maxLines = maxLines,
        minLines = minLines, inlineContent = inlineContent.orEmpty(), onTextLayout = onTextLayout ?: {},
        style = style ?: TextStyle.Default,
    )
}

/** style.copy(fontWeight = fontWeight), whose JVM name is mangled. */
fun copy(style: TextStyle, fontWeight: FontWeight): TextStyle = style.copy(fontWeight = fontWeight)

/** SpanStyle(fontWeight = fontWeight), whose constructor Java can't call. */
fun spanStyle(fontWeight: FontWeight): SpanStyle = SpanStyle(fontWeight = fontWeight)
