package toolbar

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the zone's toolbar shows for the current screen.
 */
data class ToolbarState(
    val title: Int = 0,
    val showNavigationIcon: Boolean = false,
    val isTransparent: Boolean = false,
    val isVisible: Boolean = true,
)

/**
 * The toolbar state that the screens share; each screen sets its own when its view is created.
 */
interface ToolbarStateHolder {
    fun set(state: ToolbarState)

    companion object {
        val instance: ToolbarStateHolder = ToolbarStateHolderImpl()
    }
}

class ToolbarStateHolderImpl : ToolbarStateHolder {
    val state = MutableStateFlow(ToolbarState())

    override fun set(state: ToolbarState) {
        this.state.value = state
    }
}
