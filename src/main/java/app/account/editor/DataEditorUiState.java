/*
 * Immutable screen state for the account data editor: onboarding flag, account, error flag, phone
 * number and length, and whether the success dialog shows. Each instance also builds its own date
 * and phone MaskFormatter, which DataEditorMapper reads when formatting input. New states come
 * from copy, whose bit mask picks which fields carry over, while equals, hashCode and toString
 * cover only the six data fields.
 */
package app.account.editor;

import kotlin.jvm.internal.Intrinsics;
import app.mask.MaskFormatter;
import app.models.UserAccount;

public final class DataEditorUiState {
    public final boolean isOnboard;
    public final UserAccount account;
    public final boolean error;
    public final String phoneNumber;
    public final int phoneLength;
    public final boolean showSuccessDialog;

    public final MaskFormatter dateMask;

    public final MaskFormatter phoneMask;



    public DataEditorUiState(boolean isOnboard, UserAccount account, String phoneNumber, int mask) {
        // Here set bits reset rather than keep: bit 1 forces isOnboard false, bit 8 gives an empty
        // phone number, and phoneLength is 10 only with bit 16, else 0, while error and
        // showSuccessDialog start false. For example mask 24 keeps isOnboard and gives phone ""
        // and length 10.
        this((mask & 1) != 0 ? false : isOnboard, account, false, (mask & 8) != 0 ? "" : phoneNumber, (mask & 16) != 0 ? 10 : 0, false);
    }

    public DataEditorUiState(boolean isOnboard, UserAccount account,  boolean error, String phoneNumber, int phoneLength,  boolean showSuccessDialog) {
        // A null phone number throws at once, so phoneNumber is never null.
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.isOnboard = isOnboard;
        this.account = account;
        this.error = error;
        this.phoneNumber = phoneNumber;
        this.phoneLength = phoneLength;
        this.showSuccessDialog = showSuccessDialog;

        // Both formatters are rebuilt for every instance, including each copy.
        this.dateMask = new MaskFormatter(
                        "XX.XX.XXXX"
        );

        this.phoneMask = new  MaskFormatter(
                        "+7 (XXX) XXX-XX-XX"
        );
    }

    // A set bit in mask keeps the current value of the matching field
    public static DataEditorUiState copy(DataEditorUiState dataEditorUiState, UserAccount account, boolean error, String phoneNumber, boolean showSuccessDialog, int mask) {
        // isOnboard and phoneLength have no parameter, so with bit 1 or 16 clear they become false
        // and 0. For example mask 21 (1+4+16) keeps isOnboard, error and phoneLength and takes
        // account, phoneNumber and showSuccessDialog from the arguments.
        boolean newIsOnboard = (mask & 1) != 0 ? dataEditorUiState.isOnboard : false;
        UserAccount newAccount = (mask & 2) != 0 ? dataEditorUiState.account : account;
        boolean newError = (mask & 4) != 0 ? dataEditorUiState.error : error;
        String newPhoneNumber = (mask & 8) != 0 ? dataEditorUiState.phoneNumber : phoneNumber;
        int newPhoneLength = (mask & 16) != 0 ? dataEditorUiState.phoneLength : 0;
        boolean newShowSuccessDialog = (mask & 32) != 0 ? dataEditorUiState.showSuccessDialog : showSuccessDialog;


        return new DataEditorUiState(
                newIsOnboard,
                newAccount,
                newError,
                newPhoneNumber,
                newPhoneLength,
                newShowSuccessDialog
        );

    }

    /**
     * The formatters are left out, so two states with equal data fields are equal even though each
     * holds its own formatter instances.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataEditorUiState)) {
            return false;
        }
        DataEditorUiState dataEditorUiState = (DataEditorUiState) obj;
        if (this.isOnboard !=  dataEditorUiState.isOnboard) {
            return false;
        }

        if (!Intrinsics.areEqual(this.account, dataEditorUiState.account)) {
            return false;
        }

        if (this.error !=  dataEditorUiState.error) {
            return false;
        }

        if (!Intrinsics.areEqual(this.phoneNumber, dataEditorUiState.phoneNumber)) {
            return false;
        }
        if (this.phoneLength !=  dataEditorUiState.phoneLength) {
            return false;
        }

        return this.showSuccessDialog ==  dataEditorUiState.showSuccessDialog;
    }

    @Override
    public final int hashCode() {

        return Boolean.hashCode( this.showSuccessDialog) + u.i_2.a( this.phoneLength,
                a1.f_2.b( this.phoneNumber,
                        h.d_2.d( this.error,
                                (((Boolean.hashCode( this.isOnboard ) * 31) + ((( this.account ) == null) ? 0 : ((this.account).hashCode()))) * 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DataEditorUiState(isOnboard=");
        sb.append( this.isOnboard);

        sb.append(", account=");
        sb.append(this.account);
        sb.append(", error=");
        sb.append( this.error);
        sb.append(", phoneNumber=");
        sb.append( this.phoneNumber);


        sb.append(", phoneLength=");
        sb.append( this.phoneLength);

        sb.append(", showSuccessDialog=");
        sb.append( this.showSuccessDialog);
        sb.append(")");

        return sb.toString();
    }
}
