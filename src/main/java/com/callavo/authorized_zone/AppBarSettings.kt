package com.callavo.authorized_zone

import androidx.annotation.StringRes

/**
 * What the zone's app bar shows for the current screen: whether it is there, its title, and
 * whether it offers back (with [onBack] instead of the navigator's back when given).
 */
data class AppBarSettings(
    val isVisible: Boolean = false,
    @StringRes val titleRes: Int? = null,
    val showBack: Boolean = false,
    val onBack: (() -> Unit)? = null,
)
