package app.dimens

import androidx.compose.ui.unit.dp

/** Sizes that the dialogs and tab lists share. */
object Dimens {
    val cornerRadius = 12.dp
}
