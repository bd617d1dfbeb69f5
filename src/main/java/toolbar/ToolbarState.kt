package toolbar

/**
 * What the zone's toolbar shows for the current screen.
 */
data class ToolbarState(
    val title: Int = 0,
    val showNavigationIcon: Boolean = false,
    val isTransparent: Boolean = false,
    val isVisible: Boolean = true,
)
