package app.dimens

import androidx.compose.ui.unit.dp

/**
 * The app's sizes and spacings.
 */
object Dimens {
    val iconSize = 24.dp
    val spacingSmall = 8.dp
    val topPadding = 16.dp
}
