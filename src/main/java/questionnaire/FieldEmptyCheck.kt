/*
 * Builds the initial accepted state for one agreement checkbox from whether that agreement's text
 * is empty.
 */
package questionnaire

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class FieldEmptyCheck(
    private val questionnaire: Questionnaire,
    private val mode: Int
) : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return isFieldEmpty()
    }

    // An agreement without text starts out as accepted.
    fun isFieldEmpty(): MutableState<Boolean> {
        // Each call returns a new MutableState, so the caller must remember it. Mode 0 reads the
        // parking text, and any other mode reads the personal one.
        return if (mode == 0) mutableStateOf(questionnaire.parkingAgreement.isEmpty())
        else mutableStateOf(questionnaire.personalAgreement.isEmpty())
    }
}
