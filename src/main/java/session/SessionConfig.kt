package session

import androidx.annotation.StringRes

/**
 * The zone's toolbar for the current screen: its title, whether it offers back, whether it shows, whether it lies
 * over the content, and whether the screen leads on to the onboarding.
 */
data class SessionConfig(
    @StringRes val title: Int? = null,
    val backButtonEnable: Boolean = false,
    val toolbarVisible: Boolean = true,
    val needOnboardingNavigation: Boolean = false,
    val isTransparent: Boolean = false,
)
