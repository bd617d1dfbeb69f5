package app.nav.screens;

import android.os.Bundle;

import com.callavo.R;

import app.nav.NavigationScreen;

public final class FindParkingScreen implements NavigationScreen {
    /**
     * Stateless shared instance. toArguments returns null because this destination is given no
     * arguments.
     */
    public static final FindParkingScreen INSTANCE = new FindParkingScreen();

    @Override
    public final int getId() {
        return R.id.findParkingFragment;
    }

    @Override
    public final Bundle toArguments() {
        return null;
    }

    @Override
    public final boolean clearsStack() {
        return false;
    }

    @Override public final void onNavigate() {

    }

    @Override
    public final String getScreenName() {
        return "FindParkingScreen";
    }
}
