/*
 * Signals the save through eventFlow, then opens phone verification with the masked phone and the
 * message, or "" when the message is null.
 */
package app.account.editor

import androidx.compose.ui.text.AnnotatedString
import app.screens.VerifyPhoneScreen

/** Отправляет событие сохранения и открывает экран подтверждения телефона. */
internal suspend fun AccountEditorViewModel.navigateAfterSave(
    accountData: DataEditorUiState,
    snackbarMessage: String?
) {
    eventFlow.send(Unit)
    val phone = accountData.phoneMask.filter(AnnotatedString(accountData.phoneNumber)).text.text
    navigator.navigate(
        VerifyPhoneScreen(
            phone,
            snackbarMessage.orEmpty()
        )
    )
}
