/*
 * Immutable state of the OTP screen: phone number, current error text and resend status. copy
 * derives a changed instance through a bit mask, and the error handlers in this package use it to
 * rewrite the state flow. equals covers all three fields, so setting an equal copy into a
 * MutableStateFlow emits nothing new.
 */
package app.login.otp;

import kotlin.jvm.internal.Intrinsics;
import app.bundle.BundleFactory;

public final class OtpSceneUiState {
    public final String phoneNumber;
    public final String errorMessage;
    public final BundleFactory resendSmsState;

    public OtpSceneUiState(String phoneNumber, String errorMessage, BundleFactory resendSmsState) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        Intrinsics.checkNotNullParameter(resendSmsState, "resendSmsState");
        this.phoneNumber = phoneNumber;
        this.errorMessage = errorMessage;
        this.resendSmsState = resendSmsState;
    }

    /**
     * Bit 1 keeps phoneNumber, bit 2 errorMessage and bit 4 resendSmsState from the source; a
     * clear bit takes the argument instead. With mask 5 only errorMessage is replaced, so the
     * caller can pass null for the other two.
     */
    public static OtpSceneUiState copy(OtpSceneUiState otpSceneUiState, String phoneNumber, String errorMessage, BundleFactory resendSmsState, int mask) {
        if ((mask & 1) != 0) {
            phoneNumber = otpSceneUiState.phoneNumber;
        }
        if ((mask & 2) != 0) {
            errorMessage = otpSceneUiState.errorMessage;
        }
        if ((mask & 4) != 0) {
            resendSmsState = otpSceneUiState.resendSmsState;
        }
        // A null source fails here even with mask 0. After that, any field whose bit is clear
        // needs a non-null argument, or the checks below throw.
        otpSceneUiState.getClass();
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        Intrinsics.checkNotNullParameter(resendSmsState, "resendSmsState");
        return new OtpSceneUiState(phoneNumber, errorMessage, resendSmsState);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtpSceneUiState)) {
            return false;
        }
        OtpSceneUiState otpSceneUiState = (OtpSceneUiState) obj;
        if (!Intrinsics.areEqual(this.phoneNumber, otpSceneUiState.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, otpSceneUiState.errorMessage)) {
            return false;
        }
        return Intrinsics.areEqual(this.resendSmsState, otpSceneUiState.resendSmsState);
    }

    public int hashCode() {
        // Equals (phone*31 + error)*31 + resend, which folds the fields in the same order that
        // equals checks them.
        return this.resendSmsState.hashCode() + (this.phoneNumber.hashCode() * 31 + this.errorMessage.hashCode()) * 31;
    }

    public String toString() {
        return "OtpSceneUiState(phoneNumber=" + this.phoneNumber + ", errorMessage=" + this.errorMessage + ", resendSmsState=" + this.resendSmsState + ")";
    }
}
