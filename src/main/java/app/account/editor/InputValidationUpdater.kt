/*
 * Stores typed text in inputState and recomputes resultState through the validator. The label
 * chooses where the new text sits among the four arguments.
 */
package app.account.editor

import androidx.compose.runtime.MutableState

/** Lambda, сохраняющая введённый текст и обновляющая результат проверки полей ввода. */
class InputValidationUpdater(
    private val validator: (String, String, String, String) -> Boolean,
    private val inputState: MutableState<String>,
    private val firstInput: MutableState<String>,
    private val secondInput: MutableState<String>,
    private val thirdInput: MutableState<String>,
    private val resultState: MutableState<Boolean>,
    private val label: Int
) : (String) -> Unit {

    override fun invoke(text: String) {
        when (label) {
            // Label 0 puts the new text first: typing "Anna" calls validator("Anna", first,
            // second, third).
            0 -> {
                inputState.value = text
                resultState.value = validator(
                    inputState.value,
                    firstInput.value,
                    secondInput.value,
                    thirdInput.value
                )
            }

            else -> {
                // Any other label puts the new text second, after firstInput.
                inputState.value = text
                resultState.value = validator(
                    firstInput.value,
                    inputState.value,
                    secondInput.value,
                    thirdInput.value
                )
            }
        }
    }
}
