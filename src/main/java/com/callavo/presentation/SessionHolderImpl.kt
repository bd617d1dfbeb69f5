package com.callavo.presentation

import kotlinx.coroutines.flow.MutableStateFlow
import session.ui.SessionHolder

/**
 * Keeps the toolbar state that the shown screen asks for.
 */
class SessionHolderImpl : SessionHolder {
    val toolbarState = MutableStateFlow(ToolbarState())
}

/**
 * The toolbar a screen asks for: its title, a back button, and whether it lies transparent over the content.
 */
data class ToolbarState(val titleRes: Int? = null, val showBackButton: Boolean = false, val isTransparent: Boolean = false)
