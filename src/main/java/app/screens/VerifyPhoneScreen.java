/*
 * Describes a phone verification destination that carries an old and a new phone number. The
 * constructor requires the old number, accepts a null new number, and packs both into one argument
 * Bundle under arg_old_phone_number and arg_new_phone_number. getArguments returns that Bundle on
 * every call. Two screens with the same numbers are equal and hash alike.
 */
package app.screens;

import android.os.Bundle;

import app.ui.components.Checks;

import androidx.core.os.BundleKt;

import com.callavo.R;

import navigation.NavigationScreen;

import kotlin.Pair;

public final class VerifyPhoneScreen implements NavigationScreen {

    public final String oldPhoneNumber;

    public final String newPhoneNumber;

    private final String screenName;

    private final Bundle args;

    public VerifyPhoneScreen(String oldPhoneNumber, String newPhoneNumber) {
        Checks.requireParameterNotNull(oldPhoneNumber, "oldPhoneNumber");

        this.oldPhoneNumber = oldPhoneNumber;
        this.newPhoneNumber = newPhoneNumber;
        this.screenName = "VerifyPhoneScreen";
        // Built once from the final fields, so the Bundle always matches the numbers given at
        // construction.
        this.args = BundleKt.bundleOf(new Pair[]{new Pair("arg_old_phone_number", this.oldPhoneNumber), new Pair("arg_new_phone_number", this.newPhoneNumber)});
    }

    @Override
    public int getId() {
        return R.id.verifyFragment;
    }

    @Override
    public String getScreenName() {
        return this.screenName;
    }

    @Override
    public Bundle getArguments() {
        return this.args;
    }

    @Override
    public boolean isAddToBackStack() {
        return false;
    }

    @Override
    public void onEntered() {
        return;
    }

    public String toString() {
        return "VerifyPhoneScreen(oldPhoneNumber=" + this.oldPhoneNumber + ", newPhoneNumber=" + this.newPhoneNumber + ")";
    }

    public int hashCode() {
        // The old number's hash times 31, plus the new number's hash or 0; for example, old "a"
        // (97) and a null new number give 3007.
        int result = this.oldPhoneNumber.hashCode() * 31;
        return (this.newPhoneNumber != null ? this.newPhoneNumber.hashCode() : 0) + result;
    }

    /**
     * Identity is true at once; otherwise both numbers must match, and two nulls count as equal
     * through the == test. The labelled block exits to true only when both match.
     */
    public boolean equals(Object object) {
        boolean result;
        if (this != object) {
            equal: {
                if (object instanceof VerifyPhoneScreen) {
                    VerifyPhoneScreen other = (VerifyPhoneScreen)object;
                    String mine = this.oldPhoneNumber;
                    String theirs = other.oldPhoneNumber;
                    boolean sameOld = mine == theirs || mine != null && Checks.areEqual(mine, theirs);
                    if (sameOld) {
                        mine = this.newPhoneNumber;
                        theirs = other.newPhoneNumber;
                        if (mine == theirs || mine != null && Checks.areEqual(mine, theirs)) {
                            break equal;
                        }
                    }
                }

                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }
}
