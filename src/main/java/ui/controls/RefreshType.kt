package ui.controls

/**
 * How a screen reloads: FULL shows the loading state again, REFRESHING keeps the data under a
 * refresh indicator, SILENT keeps it with no indicator.
 */
enum class RefreshType { FULL, REFRESHING, SILENT }
