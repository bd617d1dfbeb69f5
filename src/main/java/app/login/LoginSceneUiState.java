/*
 * Immutable snapshot of the login screen: the entered phone number and its length limit, the
 * agreement and developer-options flags, whether to show an error and its text, and a policy link.
 * New states come from the full constructor, the masked default constructor or the static copy
 * helper, which merges a mask of kept fields with new values. Equality, hashing and the text form
 * all use the same seven fields, so two states holding equal values compare equal.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;
import app.util.HashCodeHelper;

public final class LoginSceneUiState {
    public final boolean agreedStatus;
    public final boolean developerOptionsEnabled;
    public final String errorMessage;
    public final String phoneNumber;
    public final int phoneLength;
    public final String policyUrl;
    public final boolean showError;

    /**
     * Parameter order is phone number, length, agreed, developer options, show error, error
     * message, policy URL, which differs from the field declaration order; the three strings must
     * be non-null, while the int and booleans are stored as given.
     */
    public LoginSceneUiState(String str, int i, boolean z, boolean z2, boolean z3, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "phoneNumber");
        Intrinsics.checkNotNullParameter(str2, "errorMessage");
        Intrinsics.checkNotNullParameter(str3, "policyUrl");

        this.phoneNumber = str;
        this.phoneLength = i;
        this.agreedStatus = z;
        this.developerOptionsEnabled = z2;
        this.showError = z3;
        this.errorMessage = str2;
        this.policyUrl = str3;
    }

    // Bits of the mask select the default value for the matching parameter
    public LoginSceneUiState(String str, boolean z, int i2) {
        // Mask bits are 1 phone number, 2 length, 8 developer options, 32 error message and 64
        // policy URL, and agreedStatus and showError always start false; for example mask 0x7F
        // gives phone "", length 10, developer options false, error "" and the built-in agreement
        // document address, while a clear bit 2 gives length 0.
        this((i2 & 1) != 0 ? "" : str, (i2 & 2) != 0 ? 10 : 0, false, (i2 & 8) != 0 ? false : z, false, (i2 & 32) != 0 ? "" : null, (i2 & 64) != 0 ? "https://app.provider.example/docs/conf_agreement.pdf" : null);
    }

    /**
     * Each set mask bit keeps the current state's value; a clear bit takes str for the phone
     * number (bit 1), b for showError (bit 16) and str2 for the error message (bit 32), while
     * clear bits 2, 4 and 8 fall back to 0 or false. Example: mask 111 (1|2|4|8|32|64) copies
     * everything except showError, which becomes b.
     */
    public static LoginSceneUiState copy(LoginSceneUiState curState, String str, boolean b, String str2, int i) {
        str = ((i & 1) != 0) ? curState.phoneNumber : str;
        int phoneLength = ((i & 2) != 0) ? curState.phoneLength : 0;
        boolean agreedStatus = ((i & 4) != 0) ? curState.agreedStatus : false;
        boolean developerOptionsEnabled = ((i & 8) != 0) ? curState.developerOptionsEnabled : false;
        b = ((i & 16) != 0) ? curState.showError : b;
        str2 = ((i & 32) != 0) ? curState.errorMessage : str2;
        String policyUrl = ((i & 64) != 0) ? curState.policyUrl : null;
        // Dereferences curState so that a null state fails even when the mask reads no field from
        // it.
        curState.getClass();
        // The checks run after merging, so a null str or str2 only fails when its bit is clear;
        // kept values come from a state that was already checked.
        Intrinsics.checkNotNullParameter(str, "phoneNumber");
        Intrinsics.checkNotNullParameter(str2, "errorMessage");
        Intrinsics.checkNotNullParameter(policyUrl, "policyUrl");

        return new LoginSceneUiState(str, phoneLength, agreedStatus, developerOptionsEnabled, b, str2, policyUrl);
    }

    @Override
    public final boolean equals(Object other) {
        boolean areEqual;

        // Identity first, then type; strings are compared with the null-tolerant areEqual and the
        // primitives with ==.
        if (this != other) {
            if (other instanceof LoginSceneUiState) {
                LoginSceneUiState other2 = (LoginSceneUiState) other;

                if (Intrinsics.areEqual(this.phoneNumber, other2.phoneNumber) &&
                        this.phoneLength == other2.phoneLength &&
                        this.agreedStatus == other2.agreedStatus &&
                        this.developerOptionsEnabled == other2.developerOptionsEnabled &&
                        this.showError == other2.showError &&
                        Intrinsics.areEqual(this.errorMessage, other2.errorMessage) &&
                        Intrinsics.areEqual(this.policyUrl, other2.policyUrl)) {
                    areEqual = true;
                } else {
                    areEqual = false;
                }

                return areEqual;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from phoneNumber's hash times 31 and folds in each later field through
        // combineHash with multiplier 31, adding policyUrl's hash last, so it covers the same
        // fields as equals.
        return this.policyUrl.hashCode() + HashCodeHelper.combineHash(this.errorMessage,
                HashCodeHelper.combineHash(this.showError,
                        HashCodeHelper.combineHash(this.developerOptionsEnabled,
                                HashCodeHelper.combineHash(this.agreedStatus,
                                        HashCodeHelper.combineHash(this.phoneLength,
                                                this.phoneNumber.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder r = new StringBuilder("LoginSceneUiState(phoneNumber=");
        r.append(this.phoneNumber);
        r.append(", phoneLength=");
        r.append(this.phoneLength);
        r.append(", agreedStatus=");
        r.append(this.agreedStatus);
        r.append(", developerOptionsEnabled=");
        r.append(this.developerOptionsEnabled);
        r.append(", showError=");
        r.append(this.showError);
        r.append(", errorMessage=");
        r.append(this.errorMessage);
        r.append(", policyUrl=");
        return HashCodeHelper.finish(r, this.policyUrl, ")");
    }
}
