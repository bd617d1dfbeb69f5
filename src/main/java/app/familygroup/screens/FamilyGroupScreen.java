/*
 * Describes the family-group destination: R.id.familyGroupFragment, no arguments and no back-stack
 * entry. INSTANCE and ARGUMENTS are shared by every caller, and without an equals method, two
 * separately built instances are unequal.
 */
package app.familygroup.screens;

import android.os.Bundle;

import navigation.NavigationScreen;

import com.callavo.R;

public final class FamilyGroupScreen implements NavigationScreen {

    public static final FamilyGroupScreen INSTANCE = new FamilyGroupScreen();

    public static final Bundle ARGUMENTS = new Bundle(0);

    public FamilyGroupScreen() {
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
        return "FamilyGroupScreen";
    }

    @Override
    public final int getId() {
        return R.id.familyGroupFragment;
    }
}
