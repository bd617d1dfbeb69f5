package ui.controls

/** How a list is loaded anew: in place of what it shows, under a pull-to-refresh, or silently. */
enum class RefreshType {
    FULL,
    REFRESHING,
    SILENT,
}
