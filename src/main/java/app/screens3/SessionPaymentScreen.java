/*
 * Describes the navigation target for paying a session, identified by its session id string. The
 * id goes to sessionPaymentFragment under the "ParkingSession.id" key. The screen is not added to
 * the back stack. Equality and hashing use the id alone, so screens for the same session are
 * interchangeable.
 */
package app.screens3;

import android.os.Bundle;

import com.callavo.R;

import kotlin.Pair;

import androidx.core.os.BundleKt;

import navigation.NavigationScreen;

import app.ui.components.Checks;

public final class SessionPaymentScreen implements NavigationScreen {

    public final String screenName;
    /**
     * The id passed to the payment destination; it must be non-null for hashCode.
     */
    public final String sessionId;

    public SessionPaymentScreen(String sessionId) {
        this.sessionId = sessionId;
        this.screenName = "SessionPaymentScreen";
    }

    @Override
    public int getId() {
        return R.id.sessionPaymentFragment;
    }

    @Override
    public boolean isAddToBackStack() {
        // The payment screen never pushes a back-stack entry.
        return false;
    }

    @Override
    public String getScreenName() {
        return screenName;
    }

    @Override
    public Bundle getArguments() {
        // The key is "ParkingSession.id", so the destination must read it under that exact name.
        return BundleKt.bundleOf(
                new Pair("ParkingSession.id", sessionId)
        );
    }

    @Override
    public void onEntered() { }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SessionPaymentScreen)) {
            return false;
        } else {
            SessionPaymentScreen screen = (SessionPaymentScreen)other;
            return Checks.areEqual(sessionId, screen.sessionId);
        }
    }

    @Override
    public int hashCode() {
        // Hashes the id only, consistent with equals.
        return sessionId.hashCode();
    }

    @Override
    public String toString() {
        return "SessionPaymentScreen(sessionId=" + sessionId + ")";
    }
}
