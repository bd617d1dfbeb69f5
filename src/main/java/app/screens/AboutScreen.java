/*
 * Describes the about destination through one shared instance: it maps to aboutFragment, stays off
 * the back stack, does nothing on entry and has a fixed screen name.
 */
package app.screens;

import android.os.Bundle;

import com.callavo.R;

import navigation.NavigationScreen;

public final class AboutScreen implements NavigationScreen {

    public static final AboutScreen instance;

    public static final Bundle emptyArgs;

    static {
        instance = new AboutScreen();
        // The same empty Bundle is returned on every call, so anything written into it persists
        // across navigations.
        emptyArgs = new Bundle(0);
    }

    @Override
    public int getId() {
        return R.id.aboutFragment;
    }

    @Override
    public boolean isAddToBackStack() {
        return false;
    }

    @Override
    public Bundle getArguments() {
        return emptyArgs;
    }

    @Override
    public void onEntered() {
        return;
    }

    @Override
    public String getScreenName() {
        return "AboutScreen";
    }
}
