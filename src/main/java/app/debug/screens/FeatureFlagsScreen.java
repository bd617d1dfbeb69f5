/*
 * Describes the feature flags destination as one shared instance: it maps to nav_feature_flags,
 * stays off the back stack, does nothing on entry and returns null rather than a Bundle as its
 * arguments.
 */
package app.debug.screens;

import android.os.Bundle;

import com.callavo.R;

import navigation.NavigationScreen;

public final class FeatureFlagsScreen implements NavigationScreen {

    public static final FeatureFlagsScreen instance;

    static {
        instance = new FeatureFlagsScreen();
    }

    @Override
    public int getId() {
        return R.id.nav_feature_flags;
    }

    @Override
    public boolean isAddToBackStack() {
        return false;
    }

    @Override
    public Bundle getArguments() {
        return null;
    }

    @Override
    public void onEntered() {
        return;
    }

    @Override
    public String getScreenName() {
        return "FeatureFlagsScreen";
    }
}
