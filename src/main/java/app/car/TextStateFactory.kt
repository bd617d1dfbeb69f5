package app.car

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Creates the text state; kind 2 holds a [TextFieldValue] with the cursor at the end.
 */
class TextStateFactory(
    private val text: String,
    private val kind: Int
) {
    /**
     * Kinds 0 and 1 both hold a String. Any other kind holds a TextFieldValue, so callers must
     * cast according to kind.
     */
    fun createState(): MutableState<*> {
        return when (kind) {
            0 -> mutableStateOf(value = text)
            1 -> mutableStateOf(value = text)
            else -> mutableStateOf(
                value = TextFieldValue(
                    text = text,
                    selection = TextRange(text.length, text.length)
                )
            )
        }
    }
}
