package app.onboarding

import app.preferences.AppPreferences

/** Where the onboarding-shown flag is kept. */
class OnboardingLocalSource(val preferences: AppPreferences)
