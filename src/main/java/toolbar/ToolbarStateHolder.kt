package toolbar

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the toolbar state that the shown screen set; one instance serves the app. */
interface ToolbarStateHolder {
    fun set(state: ToolbarState)

    companion object {
        val instance: ToolbarStateHolder = ToolbarStateHolderImpl()
    }
}

class ToolbarStateHolderImpl : ToolbarStateHolder {
    val state = MutableStateFlow<ToolbarState?>(null)

    override fun set(state: ToolbarState) {
        this.state.value = state
    }
}
