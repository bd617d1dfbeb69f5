/*
 * Navigation target for the my-cars fragment with no arguments, shared through one static instance
 * and one empty bundle that every call returns.
 */
package screens;

import android.os.Bundle;

import navigation.NavigationScreen;

import com.callavo.R;

public final class MyCarsScreen implements NavigationScreen {
    /**
     * Without an equals override, instances compare by identity, so code that compares screens
     * should use this shared instance.
     */
    public static final MyCarsScreen  instance = new MyCarsScreen();
    public static final Bundle emptyArguments = new Bundle(0);

    @Override
    public String getScreenName() {
        return "MyCarsScreen";
    }

    @Override
    public Bundle getArguments() {
        return emptyArguments;
    }

    @Override
    public boolean isAddToBackStack() {
        return false;
    }

    @Override
    public void onEntered() {
    }

    @Override
    public int getId() {
        return R.id.myCarsFragment;
    }
}
