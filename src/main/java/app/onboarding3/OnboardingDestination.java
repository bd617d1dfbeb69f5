/*
 * Navigation target for the onboarding fragment. Its argument bundle, built once in the
 * constructor, carries one boolean under navigated_from_help; the screen is never added to the
 * back stack, reports the name OnboardingScreen and does nothing when entered.
 */
package app.onboarding3;

import androidx.core.os.BundleKt;
import android.os.Bundle;

import navigation.NavigationScreen;

import com.callavo.R;

import kotlin.Pair;


public final class OnboardingDestination implements NavigationScreen {
    public final Bundle arguments;

    public OnboardingDestination(boolean navigatedFromHelp) {

        Bundle bundle = BundleKt.bundleOf(new Pair[]{new Pair("navigated_from_help", Boolean.valueOf(navigatedFromHelp))});

        this.arguments = bundle;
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
            // Every call returns the same Bundle, so a change made to it is seen by later callers.
            return this.arguments;
        }

        @Override
        public final String getScreenName() {
            return "OnboardingScreen";
        }

        @Override
        public final int getId() {
            return R.id.onboardingFragment;
        }


}
