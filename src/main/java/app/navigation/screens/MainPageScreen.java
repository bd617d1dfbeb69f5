/*
 * Stateless navigation target for the main page fragment. It carries no arguments, is not added to
 * the back stack and does nothing when entered.
 */
package app.navigation.screens;

import android.os.Bundle;

import com.callavo.R;

import navigation.NavigationScreen;

public final class MainPageScreen implements NavigationScreen {
    /**
     * The screen holds no state, so this one shared instance serves every navigation to it.
     */
    public static final MainPageScreen instance = new MainPageScreen();

    @Override // navigation.NavigationScreen
    public int getId() {
        return R.id.mainPageFragment;
    }

    @Override // navigation.NavigationScreen
    public boolean isAddToBackStack() {
        return false;
    }

    @Override // navigation.NavigationScreen
    public Bundle getArguments() {
        return null;
    }

    @Override // navigation.NavigationScreen
    public String getScreenName() {
        return "MainPageScreen";
    }

    @Override // navigation.NavigationScreen
    public void onEntered() {
    }
}
