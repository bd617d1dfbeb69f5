/*
 * Supplies, on each call, a new Compose state seeded from the loaded editor data, with label
 * choosing the field. The source must be a Done holding DataEditorUiState, or the casts throw.
 */
package app.account.editor

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.results.Done
import app.results.UiState

/** Lambda, возвращающая состояния с начальными значениями полей из загруженных данных. */
class AccountFieldProvider(
    private val source: UiState<*>,
    private val label: Int
) : () -> Any {

    override fun invoke(): Any {
        return getFieldValue()
    }

    fun getFieldValue(): MutableState<*> {
        return when (label) {
            // Labels 0 and 1 both give the birthday. A missing account gives "" here and for the
            // e-mail and the name.
            0, 1 -> mutableStateOf(((source as Done<*>).data as DataEditorUiState).account?.birthday ?: "")
            2 -> mutableStateOf(((source as Done<*>).data as DataEditorUiState).account?.email ?: "")
            3 -> mutableStateOf(((source as Done<*>).data as DataEditorUiState).account?.firstName ?: "")
            else -> mutableStateOf(((source as Done<*>).data as DataEditorUiState).phoneNumber)
        }
    }
}
