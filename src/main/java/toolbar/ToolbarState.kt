package toolbar

import androidx.annotation.StringRes

/** What a screen asks the toolbar to show: its title. */
data class ToolbarState(@StringRes val titleRes: Int)
