/*
 * Describes the create-family-group destination, which maps to R.id.createFamilyGroupFragment,
 * carries no arguments and is kept off the back stack. Without an equals method, instances compare
 * by identity, INSTANCE is the shared one, and getArguments always returns the same empty Bundle.
 */
package app.familygroup.screens;

import android.os.Bundle;

import navigation.NavigationScreen;

import com.callavo.R;

public final class CreateFamilyGroupScreen implements NavigationScreen {

    public static final CreateFamilyGroupScreen INSTANCE = new CreateFamilyGroupScreen();

    public static final Bundle ARGUMENTS = new Bundle(0);

    public CreateFamilyGroupScreen() {
    }

    @Override
    public final void onEntered() {
    }

    @Override
    public final boolean isAddToBackStack() {
        return false;
    }

    @Override
    public final Bundle getArguments() {
        return ARGUMENTS;
    }

    @Override
    public final String getScreenName() {
        return "CreateFamilyGroupScreen";
    }

    @Override
    public final int getId() {
        return R.id.createFamilyGroupFragment;
    }
}
