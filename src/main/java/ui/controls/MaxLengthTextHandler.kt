package ui.controls

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * `onValueChange` listener for a text field. Changes whose selection ends
 * at 0 are dropped unless the text is empty. Otherwise the input is
 * truncated to [maxLength] when [prefix] is not empty, the text and the
 * value filtered through [transformation] are reported, and the new value
 * is stored in [textState].
 */
private class MaxLengthTextHandler(
    private val prefix: String,
    private val maxLength: Int,
    private val transformation: VisualTransformation,
    private val onTextChange: ((String) -> Unit)?,
    private val onSelectionChange: ((TextFieldValue) -> Unit)?,
    private val textState: MutableState<TextFieldValue>,
) : (TextFieldValue) -> Unit {
    override fun invoke(newText: TextFieldValue) {
        // An edit whose selection ends at 0 is ignored unless the text is empty. For example, "ab"
        // with the cursor at 0 is dropped, but clearing the field is kept.
        if (newText.selection.end != 0 || newText.text.isEmpty()) {
            var updated = newText.text
            // The text is truncated only when prefix is non-empty. For example, with maxLength 4,
            // "123456" becomes "1234". A negative maxLength would make substring throw.
            if (prefix.isNotEmpty()) {
                if (updated.length > maxLength) {
                    updated = updated.substring(0, maxLength)
                }
            }
            val newValue = newText.copy(text = updated)
            val transformResult = transformation.filter(AnnotatedString(updated))
            onTextChange?.invoke(newValue.text)
            // This callback gets the transformed text in a new TextFieldValue, so the selection
            // typed by the user is not carried over.
            onSelectionChange?.invoke(TextFieldValue(transformResult.text.text))
            // The value is stored after both callbacks have run.
            textState.value = newValue
        }
    }
}
