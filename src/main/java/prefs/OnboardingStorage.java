package prefs;

/**
 * Whether the onboarding was shown; null while nothing is stored.
 */
public interface OnboardingStorage {
    Boolean read();
}
