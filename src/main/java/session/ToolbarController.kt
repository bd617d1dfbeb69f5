package session

/** What holds the settings [T] of the authorized zone's toolbar. */
interface ToolbarController<T>
