package session.ui

import kotlinx.coroutines.flow.MutableStateFlow
import session.SessionConfig
import session.SessionUiState
import session.ToolbarController

/**
 * The authorized zone's screen settings that its screens set: the toolbar and the greeting.
 */
class SessionHolder : ToolbarController<SessionConfig> {
    val configState = MutableStateFlow(SessionConfig())
    val state = MutableStateFlow(SessionUiState())
}
