package app.familygroup.screens;

import android.os.Bundle;

import app.navigation.NavigationScreen;

import com.callavo.R;

public final class FamilyGroupScreen implements NavigationScreen {

    public static final FamilyGroupScreen INSTANCE = new FamilyGroupScreen();

    public static final Bundle ARGUMENTS = new Bundle(0);

    public FamilyGroupScreen() {
    }

    @Override
    public final void onNavigated() {
    }

    @Override
    public final boolean shouldAddToBackStack() {
        // This screen is never added to the back stack.
        return false;
    }

    @Override
    public final Bundle getArguments() {
        return ARGUMENTS;
    }

    @Override
    public final String getName() {
        return "FamilyGroupScreen";
    }

    @Override
    public final int getId() {
        return R.id.familyGroupFragment;
    }
}
