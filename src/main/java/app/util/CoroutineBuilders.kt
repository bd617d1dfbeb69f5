package app.util

import androidx.compose.ui.unit.dp

/**
 * Sizes that the app's composables read under this name: the marks of a row of pages.
 */
object CoroutineBuilders {
    val itemSize = 8.dp
    val itemSpacing = 8.dp
}
