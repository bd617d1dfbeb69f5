/*
 * Describes the family-group joining destination, which maps to R.id.familyGroupJoiningFragment
 * and carries one string argument. The argument Bundle is built once in the constructor under
 * "arg_intent_data", and equality, hashing and toString depend on intentData alone.
 */
package app.familygroup.screens;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import app.util.HashCodeHelper;

import navigation.NavigationScreen;

import app.ui.components.Checks;

import com.callavo.R;

public final class FamilyGroupJoiningScreen implements NavigationScreen {

    public final String intentData;

    public final Bundle arguments;

    public FamilyGroupJoiningScreen(String intentData) {
        // intentData must pass this check, since hashCode later calls intentData.hashCode()
        // without a guard of its own.
        Checks.checkNotNull(intentData, "intentData");
        this.intentData = intentData;
        // The Bundle is built once here, so a caller's change to it shows up on every later
        // getArguments call of this instance.
        this.arguments = BundleKt.bundleOf(new Pair("arg_intent_data", intentData));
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
        return this.arguments;
    }

    @Override
    public final String getScreenName() {
        return "FamilyGroupJoiningScreen";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FamilyGroupJoiningScreen)) {
            return false;
        }
        // Compares only intentData; arguments is always derived from it, so it needs no separate
        // check.
        return Checks.areEqual(this.intentData, ((FamilyGroupJoiningScreen) obj).intentData);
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
        return HashCodeHelper.finish(new StringBuilder("FamilyGroupJoiningScreen(intentData="), this.intentData, ")");
    }
}
