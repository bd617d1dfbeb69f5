/*
 * Holds the immutable state of the phone verification screen: the old and new numbers, an error
 * message, the resend-SMS state and two dialog flags. Callers change it by building a modified
 * copy with copy$default and setting that copy as the view model's new state. equals, hashCode and
 * toString all draw on the same six fields.
 */
package auth.verifyphone;

import app.util.HashCodeHelper;
import app.ui.components.Checks;
import uistate.ResendSmsState;

public final class VerifyPhoneSceneUiState {
    public final String errorMessage;
    public final String newPhoneNumber;
    public final String oldPhoneNumber;
    public final ResendSmsState resendSmsState;
    public final boolean showErrorDialog;
    public final boolean showSuccessDialog;

    /**
     * The four object fields are passed to Checks.checkNotNullParameter under their own names
     * before any field is set, and the two flags are taken as given.
     */
    public VerifyPhoneSceneUiState(String oldPhoneNumber, String newPhoneNumber, String errorMessage, ResendSmsState resendSmsState, boolean showSuccessDialog, boolean showErrorDialog) {
        Checks.checkNotNullParameter(oldPhoneNumber, "oldPhoneNumber");
        Checks.checkNotNullParameter(newPhoneNumber, "newPhoneNumber");
        Checks.checkNotNullParameter(errorMessage, "errorMessage");
        Checks.checkNotNullParameter(resendSmsState, "resendSmsState");
        this.oldPhoneNumber = oldPhoneNumber;
        this.newPhoneNumber = newPhoneNumber;
        this.errorMessage = errorMessage;
        this.resendSmsState = resendSmsState;
        this.showSuccessDialog = showSuccessDialog;
        this.showErrorDialog = showErrorDialog;
    }

    /** Each set bit of {@code mask} keeps the current value of the matching field instead of the argument. */
    public static VerifyPhoneSceneUiState copy$default(VerifyPhoneSceneUiState state, String oldPhoneNumber, String newPhoneNumber, String errorMessage, ResendSmsState resendSmsState, boolean showSuccessDialog, boolean showErrorDialog, int mask) {
        String copiedErrorMessage;
        ResendSmsState copiedResendSmsState;
        boolean copiedShowSuccessDialog;
        // Bit values are 1 oldPhoneNumber, 2 newPhoneNumber, 4 errorMessage, 8 resendSmsState, 16
        // showSuccessDialog and 32 showErrorDialog; for example mask 47 is 1+2+4+8+32, so only
        // showSuccessDialog takes the argument and the other five come from state.
        String copiedOldPhoneNumber = oldPhoneNumber;
        if ((mask & 1) != 0) {
            copiedOldPhoneNumber = state.oldPhoneNumber;
        }
        String copiedNewPhoneNumber = newPhoneNumber;
        if ((mask & 2) != 0) {
            copiedNewPhoneNumber = state.newPhoneNumber;
        }
        String pendingErrorMessage = errorMessage;
        if ((mask & 4) != 0) {
            pendingErrorMessage = state.errorMessage;
        }
        // Both branches carry errorMessage over unchanged, so bit 8 only decides where
        // resendSmsState comes from.
        if ((mask & 8) != 0) {
            copiedErrorMessage = pendingErrorMessage;
            copiedResendSmsState = state.resendSmsState;
        } else {
            copiedErrorMessage = pendingErrorMessage;
            copiedResendSmsState = resendSmsState;
        }
        if ((mask & 16) != 0) {
            copiedShowSuccessDialog = state.showSuccessDialog;
        } else {
            copiedShowSuccessDialog = showSuccessDialog;
        }
        if ((mask & 32) != 0) {
            showErrorDialog = state.showErrorDialog;
        }
        // Dereferences state so that a null state throws a NullPointerException even when mask is
        // zero and no field of it was read.
        state.getClass();
        // Catches null for a field whose mask bit is clear before the constructor repeats the same
        // checks.
        Checks.checkNotNullParameter(copiedOldPhoneNumber, "oldPhoneNumber");
        Checks.checkNotNullParameter(copiedNewPhoneNumber, "newPhoneNumber");
        Checks.checkNotNullParameter(copiedErrorMessage, "errorMessage");
        Checks.checkNotNullParameter(copiedResendSmsState, "resendSmsState");
        return new VerifyPhoneSceneUiState(copiedOldPhoneNumber, copiedNewPhoneNumber, copiedErrorMessage, copiedResendSmsState, copiedShowSuccessDialog, showErrorDialog);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyPhoneSceneUiState)) {
            return false;
        }
        VerifyPhoneSceneUiState other = (VerifyPhoneSceneUiState) obj;
        // The strings and resendSmsState are compared with Checks.areEqual and the flags with
        // plain !=, and any single difference returns false.
        if (!Checks.areEqual(this.oldPhoneNumber, other.oldPhoneNumber) || !Checks.areEqual(this.newPhoneNumber, other.newPhoneNumber) || !Checks.areEqual(this.errorMessage, other.errorMessage) || !Checks.areEqual(this.resendSmsState, other.resendSmsState) || this.showSuccessDialog != other.showSuccessDialog || this.showErrorDialog != other.showErrorDialog) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in with 31 as the multiplier, starting from oldPhoneNumber and adding
        // showErrorDialog last.
        int result = (this.resendSmsState.hashCode() + HashCodeHelper.combineHash(this.errorMessage, HashCodeHelper.combineHash(this.newPhoneNumber, this.oldPhoneNumber.hashCode() * 31, 31), 31)) * 31;
        return Boolean.hashCode(this.showErrorDialog) + HashCodeHelper.combineHash(this.showSuccessDialog, result, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VerifyPhoneSceneUiState(oldPhoneNumber=");
        sb.append(this.oldPhoneNumber);
        sb.append(", newPhoneNumber=");
        sb.append(this.newPhoneNumber);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", resendSmsState=");
        sb.append(this.resendSmsState);
        sb.append(", showSuccessDialog=");
        sb.append(this.showSuccessDialog);
        sb.append(", showErrorDialog=");
        sb.append(this.showErrorDialog);
        sb.append(")");
        return sb.toString();
    }
}
