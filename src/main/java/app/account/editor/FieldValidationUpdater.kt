/*
 * Handles a text field change. The TextFieldValue's text goes into validState, then the validator
 * reruns over the four inputs and its answer lands in resultState. Both label branches do this in
 * the same order.
 */
package app.account.editor

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/** Lambda, сохраняющая введённый текст и обновляющая результат проверки полей ввода. */
class FieldValidationUpdater(
    private val validator: (String, String, String, String) -> Boolean,
    private val validState: MutableState<String>,
    private val firstInput: MutableState<String>,
    private val secondInput: MutableState<String>,
    private val thirdInput: MutableState<String>,
    private val fourthInput: MutableState<String>,
    private val resultState: MutableState<Boolean>,
    private val label: Int
) : (TextFieldValue) -> Unit {

    override fun invoke(transformedValue: TextFieldValue) {
        when (label) {
            0 -> {
                // The text is written before validating, so if validState is one of the four
                // inputs, the check sees the new text.
                validState.value = transformedValue.text
                resultState.value = validator(
                    firstInput.value,
                    secondInput.value,
                    thirdInput.value,
                    fourthInput.value
                )
            }

            else -> {
                validState.value = transformedValue.text
                resultState.value = validator(
                    firstInput.value,
                    secondInput.value,
                    thirdInput.value,
                    fourthInput.value
                )
            }
        }
    }
}
