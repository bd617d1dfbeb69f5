/*
 * Applies text edits from an input to a local text state, to the PassportField being filled, and
 * to a revision counter.
 */
package questionnaire

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import obtelio.PassportField

internal class FieldTextUpdater(
    private val form: PassportField,
    private val textState: MutableState<String>,
    private val revision: MutableState<Int>,
    private val mode: Int
) : (Any?) -> kotlin.Unit {
    // Mode 1 receives a TextFieldValue, the other modes a plain String.
    override fun invoke(value: Any?) {
        when (mode) {
            // A value of the wrong type for the mode throws ClassCastException.
            0 -> updateValue(value as String)
            1 -> {
                val transformedValue = value as TextFieldValue
                updateValue(transformedValue.text)
            }
            else -> updateValue(value as String)
        }
    }

    fun updateValue(newName: String) {
        textState.value = newName

        form.value = newName

        // The counter rises on every call, even when the text is unchanged, so anything keyed on
        // revision sees each edit; for example, 3 becomes 4.
        revision.value += 1
    }
}
