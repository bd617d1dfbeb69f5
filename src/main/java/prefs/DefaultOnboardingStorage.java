package prefs;

import android.content.SharedPreferences;

/**
 * Reads the onboarding-shown flag from the app's preferences.
 */
public final class DefaultOnboardingStorage implements OnboardingStorage {
    public final SharedPreferences preferences;

    public DefaultOnboardingStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public Boolean read() {
        return preferences.contains("onboarding_shown") ? preferences.getBoolean("onboarding_shown", false) : null;
    }
}
