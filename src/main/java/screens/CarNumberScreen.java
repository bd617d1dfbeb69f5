/*
 * Navigation target for the car number fragment in onboarding mode. Every instance carries the
 * same arguments, with the onboarding flag set to true. The screen is not added to the back stack
 * and does nothing on entry.
 */
package screens;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import navigation.NavigationScreen;

import com.callavo.R;

import kotlin.Pair;

public final class CarNumberScreen implements NavigationScreen {
    public final Bundle arguments;

    public CarNumberScreen() {
        // A fresh bundle is built for each instance, holding one boolean under the onboarding key.
        arguments = BundleKt.bundleOf(
                new Pair<>("arg_onboard", Boolean.TRUE));
    }

    @Override
    public String getScreenName() {
        return "OnboardScreens/CarNumberScreen";
    }

    @Override
    public Bundle getArguments() {
        return this.arguments;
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
        return R.id.carNumberFragment;
    }

    @Override
    public int hashCode() {
        // All instances are equal, so a fixed hash keeps hashCode consistent with equals; true
        // hashes to 1231.
        return Boolean.hashCode(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CarNumberScreen)) {
            return false;
        }
        return  true;
    }

    @Override
    public String toString() {
        return "CarNumberScreen(onboardingMode=true)";
    }
}
