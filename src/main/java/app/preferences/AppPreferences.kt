package app.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's own preferences (file portal_prefs): whether the onboarding was shown, under
 * onboarding_shown, which the start router reads too.
 */
class AppPreferences(context: Context) {
    private val preferences = context.getSharedPreferences("portal_prefs", Context.MODE_PRIVATE)

    val onboardingShown = BooleanPreference(preferences, "onboarding_shown")

    /** One stored flag; null while nothing is stored. */
    class BooleanPreference(private val preferences: SharedPreferences, private val key: String) {
        fun get(): Boolean? = if (preferences.contains(key)) preferences.getBoolean(key, false) else null

        fun set(value: Boolean) {
            preferences.edit().putBoolean(key, value).apply()
        }
    }
}
