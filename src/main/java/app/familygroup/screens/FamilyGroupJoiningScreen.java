package app.familygroup.screens;

import android.os.Bundle;

import app.common.BundleFactory;
import app.common.Pair;
import app.common.text.StringBuilders;

import app.navigation.NavigationScreen;

import app.ui.components.Checks;

import com.callavo.R;

public final class FamilyGroupJoiningScreen implements NavigationScreen {

    public final String intentData;

    public final Bundle arguments;

    public FamilyGroupJoiningScreen(String intentData) {
        // intentData must not be null; hashCode calls it directly, and the bundle stores it under
        // arg_intent_data.
        Checks.checkNotNull(intentData, "intentData");
        this.intentData = intentData;
        // The bundle is built once here, so getArguments returns the same instance on every call.
        this.arguments = BundleFactory.bundleOf(new Pair("arg_intent_data", intentData));
    }

    @Override
    public final void onNavigated() {
    }

    @Override
    public final boolean shouldAddToBackStack() {
        return false;
    }

    @Override
    public final Bundle getArguments() {
        return this.arguments;
    }

    @Override
    public final String getName() {
        return "FamilyGroupJoiningScreen";
    }

    /**
     * Equality depends only on intentData, matching hashCode; the bundle is derived from it and is
     * not compared.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FamilyGroupJoiningScreen)) {
            return false;
        }
        return Checks.checkEqual(this.intentData, ((FamilyGroupJoiningScreen) obj).intentData);
    }

    @Override
    public final int getId() {
        return R.id.familyGroupJoiningFragment;
    }

    @Override
    public final int hashCode() {
        return this.intentData.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("FamilyGroupJoiningScreen(intentData="), this.intentData, ")");
    }
}
