/*
 * Navigation target for the OTP fragment that carries the phone number being verified. The
 * constructor checks the number and packs it into a Bundle under "arg_phone_number" once. Equality
 * and hash depend only on phoneNumber.
 */
package app.otp;

import app.util.HashCodeHelper;

import android.os.Bundle;

import app.ui.components.Checks;

import com.callavo.R;

import kotlin.Pair;

import navigation.NavigationScreen;

import androidx.core.os.BundleKt;

public final class OtpScreen implements NavigationScreen {
    public final String phoneNumber;
    public final String screenName;
    public final Bundle arguments;

    public OtpScreen(String phoneNumber) {
        Checks.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.phoneNumber = phoneNumber;
        this.screenName = "OtpScreen";
        // The Bundle is created once here, so getArguments always hands out the same object. The
        // OTP fragment must read the number under "arg_phone_number".
        this.arguments = BundleKt.bundleOf(new Pair("arg_phone_number", phoneNumber));
    }

    @Override // navigation.NavigationScreen
    public int getId() {
        return R.id.otpFragment;
    }

    @Override // navigation.NavigationScreen
    public Bundle getArguments() {
        return this.arguments;
    }

    @Override // navigation.NavigationScreen
    public String getScreenName() {
        return this.screenName;
    }

    /**
     * Entering this screen triggers no side effect.
     */
    @Override // navigation.NavigationScreen
    public void onEntered() {
    }

    @Override // navigation.NavigationScreen
    public boolean isAddToBackStack() {
        return false;
    }

    /**
     * Two OtpScreen instances with the same phone number are equal, whatever their identity.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof OtpScreen)) {
                return false;
            }
            if (!Checks.areEqual(this.phoneNumber, ((OtpScreen) other).phoneNumber)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, which keeps the two consistent.
        return this.phoneNumber.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("OtpScreen(phoneNumber=");
        return HashCodeHelper.finish(sb, this.phoneNumber, ")");
    }
}
