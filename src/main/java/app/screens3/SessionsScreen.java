/*
 * Describes the navigation target for the sessions list. Its one flag, clear, decides whether the
 * move adds a back-stack entry and also defines equality. The screen passes no arguments.
 */
package app.screens3;

import android.os.Bundle;

import com.callavo.R;

import navigation.NavigationScreen;

public final class SessionsScreen implements NavigationScreen {

    public final boolean clear;

    public SessionsScreen(boolean clear) {
        this.clear = clear;
    }

    @Override
    public boolean isAddToBackStack() {
        // The back-stack choice is exactly the clear flag: true adds an entry and false does not.
        return this.clear;
    }

    @Override
    public String getScreenName() {
        return "SessionsScreen";
    }

    @Override
    public int getId() {
        return R.id.sessionsFragment;
    }

    @Override
    public Bundle getArguments() {
        // The destination gets no Bundle at all, rather than an empty one.
        return null;
    }

    @Override
    public void onEntered() { }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SessionsScreen)) {
            return false;
        } else {
            SessionsScreen screen = (SessionsScreen)other;
            return clear == screen.clear;
        }
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, so only two hash values exist.
        return Boolean.hashCode(clear);
    }

    @Override
    public String toString() {
        return "SessionsScreen(clear=" + clear + ")";
    }
}
