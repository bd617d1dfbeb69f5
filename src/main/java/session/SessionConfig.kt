package session

import androidx.annotation.StringRes

/** The zone's toolbar for the current screen: its title, whether it offers back, whether it lies over the content. */
data class SessionConfig(
    @StringRes val title: Int? = null,
    val backButtonEnable: Boolean = false,
    val isTransparent: Boolean = false,
)
