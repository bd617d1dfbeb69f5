/*
 * Defines one shared, argument-free navigation destination for the find-parking fragment: callers
 * use INSTANCE, which has a null argument Bundle, no back-stack entry and an empty onEntered hook.
 */
package app.nav.screens;

import android.os.Bundle;

import com.callavo.R;

import navigation.NavigationScreen;

public final class FindParkingScreen implements NavigationScreen {
    public static final FindParkingScreen INSTANCE = new FindParkingScreen();

    @Override
    public final int getId() {
        return R.id.findParkingFragment;
    }

    @Override
    public final Bundle getArguments() {
        return null;
    }

    @Override
    public final boolean isAddToBackStack() {
        return false;
    }

    @Override public final void onEntered() {

    }

    @Override
    public final String getScreenName() {
        return "FindParkingScreen";
    }
}
