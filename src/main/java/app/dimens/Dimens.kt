package app.dimens

import androidx.compose.ui.unit.dp

/** The app's sizes and spacings, that the dialogs, tab lists and screens share. */
object Dimens {
    val cornerRadius = 12.dp
    val iconSize = 24.dp
    val spacingSmall = 8.dp
    val topPadding = 16.dp
}
