package session

import androidx.annotation.StringRes

/**
 * The zone's toolbar for the current screen: its title, whether it offers back and whether it shows, and whether
 * the screen leads on to the onboarding.
 */
data class SessionConfig(
    @StringRes val title: Int? = null,
    val backButtonEnable: Boolean = false,
    val toolbarVisible: Boolean = true,
    val needOnboardingNavigation: Boolean = false,
)
