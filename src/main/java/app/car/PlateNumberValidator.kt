/*
 * Turns plate input into uppercase, sanitized text and reports whether its length is acceptable,
 * returning both in a FieldValidationResult.
 */
package app.car

import app.usecase3.CyrillicLatinMap
import com.callavo.uikit.entities.FieldValidationResult

/**
 * Keeps Latin letters and digits of the first 12 characters and maps the
 * other characters through [CyrillicLatinMap].
 */
class PlateNumberValidator {

    operator fun invoke(input: String): FieldValidationResult {
        val sanitized = StringBuilder()
        val upperCaseInput = input.uppercase()
        upperCaseInput.forEachIndexed { index, char ->
            if (index < 12) {
                val newValue = when {
                    // Char.isDigit also accepts non-ASCII Unicode digits, so these are kept as
                    // well.
                    char in 'A'..'Z' || char.isDigit() -> char
                    else -> {
                        CyrillicLatinMap.charMap[char]
                    }
                }

                // Characters with no map entry give null and are dropped, so the result can be
                // shorter than the input.
                newValue?.let { sanitized.append(it) }
            }
        }
        val result = sanitized.toString()
        // The sanitized text never exceeds 12 characters. For example, "AB12345" has 7 and is
        // valid, while "AB1234" has 6 and is not.
        val valid = result.length > 6 && result.length < 13
        return FieldValidationResult(valid, result)
    }
}
