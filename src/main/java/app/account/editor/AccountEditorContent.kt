package app.account.editor

import androidx.compose.runtime.Composable
import app.results.UiState

@Composable
fun AccountEditorContent(
    state: UiState,
    onSave: (String, String, String, String) -> Unit,
    nameState: () -> Unit,
    emailState: () -> Unit,
    onValidate: (String, String, String, String) -> Boolean,
    nameValidation: (String) -> Unit,
    emailValidation: (String) -> Unit,
    dateValidation: (String) -> Unit,
    nameSetter: () -> Unit,
    dateSetter: () -> Unit
) {
    // Passes every argument unchanged to accountEditor and adds no state or logic of its own.
    accountEditor(
        state = state,
        onSave = onSave,
        nameState = nameState,
        emailState = emailState,
        onValidate = onValidate,
        nameValidation = nameValidation,
        emailValidation = emailValidation,
        dateValidation = dateValidation,
        nameSetter = nameSetter,
        dateSetter = dateSetter
    )
}
