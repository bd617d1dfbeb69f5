package common

import toolbar.ToolbarStateHolder

/**
 * What the account's screens share: the kind of each screen's state lambda, and the toolbar that
 * each one sets its title on.
 */
object ComposeDefaults {
    const val accountState = 0
    const val editorState = 1
    const val aboutState = 2
    const val supportState = 3

    val accountToolbar: ToolbarStateHolder get() = ToolbarStateHolder.instance
    val editorToolbar: ToolbarStateHolder get() = ToolbarStateHolder.instance
    val aboutToolbar: ToolbarStateHolder get() = ToolbarStateHolder.instance
    val supportToolbar: ToolbarStateHolder get() = ToolbarStateHolder.instance
}
