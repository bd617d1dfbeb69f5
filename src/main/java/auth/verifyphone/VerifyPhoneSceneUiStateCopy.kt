package auth.verifyphone

import uistate.ResendSmsState

/**
 * The state with the named fields replaced, for Kotlin callers.
 */
fun VerifyPhoneSceneUiState.copy(
    oldPhoneNumber: String = this.oldPhoneNumber,
    newPhoneNumber: String = this.newPhoneNumber,
    errorMessage: String = this.errorMessage,
    resendSmsState: ResendSmsState = this.resendSmsState,
    showSuccessDialog: Boolean = this.showSuccessDialog,
    showErrorDialog: Boolean = this.showErrorDialog,
) = VerifyPhoneSceneUiState(oldPhoneNumber, newPhoneNumber, errorMessage, resendSmsState, showSuccessDialog, showErrorDialog)
