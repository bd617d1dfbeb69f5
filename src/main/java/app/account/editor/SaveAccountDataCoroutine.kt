package app.account.editor

import android.util.Log
import app.results.Done
import app.results.JoinUiStateInitial
import kotlinx.coroutines.flow.catch

/** Сохраняет изменения профиля и номер телефона пользователя. */
internal suspend fun AccountEditorViewModel.saveAccountData(
    rawPhone: String,
    firstName: String,
    email: String,
    birthDate: String
) {
    // Throws ClassCastException unless the data has already loaded as Done.
    val accountData = (dataState.value as Done).data as DataEditorUiState
    // Fewer than 10 digits means no phone. Otherwise 7 is prefixed, so "9001234567" becomes
    // "79001234567".
    val parsedPhone = if (rawPhone.length < 10) null else "7$rawPhone"
    dataState.value = JoinUiStateInitial
    // "31122000" becomes "2000-12-31". Text that is not eight digits passes through unchanged.
    val formattedBirth = birthDate.replace("(\\d{2})(\\d{2})(\\d{4})".toRegex(), "$3-$2-$1")
    // Verification is requested only for a changed number on an account that is not onboarded.
    val phoneToVerify = if (parsedPhone != accountData.account?.phone && !accountData.isOnboard) {
        parsedPhone
    } else {
        null
    }
    saveAccountDataUseCase.update(
        firstName = firstName,
        email = email,
        birthday = formattedBirth,
        verifyPhone = phoneToVerify
    )
        .catch {
            updateMessage(accountData, it)
            // On failure, restores the data taken before loading, with the error shown (mask 59
            // keeps all but error).
            dataState.value = Done(DataEditorUiState.copy(accountData, null, true, null, false, 59))
        }
        .collect {
            Log.d("verify", parsedPhone.toString())
            // A changed phone opens its verification; otherwise the editor closes.
            if (phoneToVerify != null) {
                navigateAfterSave(
                    accountData = DataEditorUiState(true, accountData.account, accountData.error, accountData.phoneNumber, accountData.phoneLength, accountData.showSuccessDialog),
                    snackbarMessage = it
                )
            } else {
                navigator.navigateBack()
            }
        }
}
