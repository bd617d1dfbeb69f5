/*
 * Describes the navigation target for a closed session's details. It carries the ClosedSession
 * object and hands it to the destination through a Bundle. The screen is not added to the back
 * stack. Equality and hashing depend only on the session, so two screens for equal sessions
 * compare equal.
 */
package app.screens3;

import android.os.Bundle;

import com.callavo.R;

import kotlin.Pair;

import androidx.core.os.BundleKt;

import navigation.NavigationScreen;

import app.session2.ClosedSession;

import app.ui.components.Checks;

public final class ClosedSessionDetailsScreen implements NavigationScreen {

    public final ClosedSession closedSession;
    public final String screenName;

    public ClosedSessionDetailsScreen(ClosedSession closedSession) {
        this.closedSession = closedSession;
        this.screenName = "ClosedSessionDetailsScreen";
    }

    @Override
    public int getId() {
        // The destination is the fixed closedSessionDetailsFragment id.
        return R.id.closedSessionDetailsFragment;
    }

    @Override
    public boolean isAddToBackStack() {
        // Navigating here never pushes a back-stack entry.
        return false;
    }

    @Override
    public String getScreenName() {
        return screenName;
    }

    @Override
    public Bundle getArguments() {
        // The whole ClosedSession is stored under the key "ClosedSession.id", not an id. bundleOf
        // throws IllegalArgumentException if the value's type cannot go into a Bundle.
        return BundleKt.bundleOf(
            new Pair("ClosedSession.id", closedSession)
        );
    }

    @Override
    public void onEntered() { }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ClosedSessionDetailsScreen)) {
            return false;
        } else {
            ClosedSessionDetailsScreen screen = (ClosedSessionDetailsScreen)other;
            return Checks.areEqual(closedSession, screen.closedSession);
        }
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing only the session, which must be non-null.
        return closedSession.hashCode();
    }

    @Override
    public String toString() {
        return "ClosedSessionDetailsScreen(closedSession=" + closedSession + ")";
    }
}
