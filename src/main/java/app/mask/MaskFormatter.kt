package app.mask

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows typed digits through a mask such as "+7 (XXX) XXX-XX-XX": each X takes the next digit, the
 * other characters stand between them. The field itself keeps the digits alone.
 */
class MaskFormatter(private val mask: String) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val digits = text.text
        val out = StringBuilder()
        // Where each typed character lands in the shown text.
        val positions = IntArray(digits.length + 1)
        var next = 0
        for (c in mask) {
            if (next == digits.length) break
            if (c == 'X') {
                positions[next] = out.length
                out.append(digits[next++])
            } else {
                out.append(c)
            }
        }
        // Characters beyond the mask are shown as they are.
        while (next < digits.length) {
            positions[next] = out.length
            out.append(digits[next++])
        }
        positions[digits.length] = out.length
        val mapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int) = positions[offset.coerceIn(0, digits.length)]

            override fun transformedToOriginal(offset: Int) = positions.indexOfFirst { it >= offset }.takeIf { it >= 0 } ?: digits.length
        }
        return TransformedText(AnnotatedString(out.toString()), mapping)
    }
}
