package session.ui

/**
 * What the screens of the authorized zone share while they are shown, such as the toolbar's state.
 */
interface SessionHolder
