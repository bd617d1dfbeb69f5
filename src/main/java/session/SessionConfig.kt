package session

import androidx.annotation.StringRes

/** The zone's toolbar for the current screen: its title and whether it offers back. */
data class SessionConfig(
    @StringRes val title: Int? = null,
    val backButtonEnable: Boolean = false,
)
