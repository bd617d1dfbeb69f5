/*
 * Picks the first screen at startup. With a stored session it goes to BrariRioScreen with no
 * redirect. Without one, it goes to the onboarding destination when the onboarding feature is
 * enabled and onboarding is not recorded as shown, and to the main screen in all other cases.
 * Every route() call makes exactly one navigate call.
 */
package app.startup;

import app.env.FeatureEntry;
import app.login2.SessionHolder;
import app.onboarding3.OnboardingDestination;
import app.ui.components.Checks;

import usecase.GetOnboardingPreferenceUseCase;

import feature.flags.FeatureFlags;

import mainscreen.MainScreen;

import navigation.screens.BrariRioScreen;
import navigation.screens.RedirectScreen;

import app.navigation.NavigationOptions;
import app.navigation.Navigator;

import java.util.concurrent.CopyOnWriteArrayList;

public final class StartupRouter {
    public final Navigator navigator;
    public final GetOnboardingPreferenceUseCase onboardingPreferenceUseCase;
    public final SessionHolder sessionUseCase;

    public StartupRouter(Navigator navigator, SessionHolder sessionHolder, GetOnboardingPreferenceUseCase onboardingStorage) {
        Checks.checkNotNull(navigator, "navigator");
        Checks.checkNotNull(sessionHolder, "getSessionUseCase");
        Checks.checkNotNull(onboardingStorage, "getOnboardingPreferenceUseCase");
        this.navigator = navigator;
        this.sessionUseCase = sessionHolder;
        this.onboardingPreferenceUseCase = onboardingStorage;
    }

    public final void route() {
        SessionHolder sessionHolder = this.sessionUseCase;
        // Only whether a session exists matters here. Its contents are not read.
        if (sessionHolder.sessionRepository.getSession() != null) {
            Navigator.navigate$default(this.navigator, new BrariRioScreen(RedirectScreen.None), false, NavigationOptions.None, false, 26);
        } else {
            CopyOnWriteArrayList providers = FeatureFlags.providers;
            // The flag is checked first, so the onboarding preference is read only when onboarding
            // is enabled.
            if (FeatureFlags.isFeatureEnabled(FeatureEntry.Onboarding)) {
                Boolean onboardingShown = this.onboardingPreferenceUseCase.read();
                // A null preference counts as not shown, so a missing value also leads to
                // onboarding.
                if (!(onboardingShown != null ? onboardingShown.booleanValue() : false)) {
                    Navigator.navigate$default(this.navigator, new OnboardingDestination(false), true, null, false, 12);
                    // The return stops the fall-through, which would otherwise also navigate to
                    // the main screen.
                    return;
                }
            }
            // Reached when onboarding is disabled or was already shown.
            Navigator.navigate$default(this.navigator, new MainScreen(false), false, null, false, 30);
        }
    }
}
