package toolbar

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the toolbar state that the shown screen set; one instance serves the app. */
interface ToolbarStateHolder {
    companion object {
        val instance: ToolbarStateHolder = ToolbarStateHolderImpl()
    }
}

class ToolbarStateHolderImpl : ToolbarStateHolder {
    val state = MutableStateFlow<ToolbarState?>(null)
}
