package app.dimens

import androidx.compose.ui.unit.dp

/**
 * The app's sizes and spacings.
 */
object Dimens {
    val iconSize = 24.dp
    val spacingSmall = 8.dp
    val topPadding = 16.dp
    val personalAgreementTopPadding = 16.dp
    val parkingAgreementTopPadding = 8.dp
    val nextButtonTopPadding = 24.dp
    val paddingMedium = 16.dp
    val paddingLarge = 24.dp
}
