/*
 * Holds the fixed dp sizes in one object so the screens read the same values. Each is a plain
 * constant with no logic. Some names hold equal values but stay separate, such as topPadding and
 * personalAgreementTopPadding, both 16.dp.
 */
package app.dimens

import androidx.compose.ui.unit.dp

/** The app's sizes and spacings, that the dialogs, tab lists and screens share. */
object Dimens {
    val cornerRadius = 12.dp
    val iconSize = 24.dp
    val spacingSmall = 8.dp
    val topPadding = 16.dp
    val personalAgreementTopPadding = 16.dp
    val parkingAgreementTopPadding = 8.dp
    val nextButtonTopPadding = 24.dp
    val paddingMedium = 16.dp
    val paddingLarge = 24.dp
    val plateDividerHeight = 16.dp
    val plateDividerWidth = 1.dp
    val plateTextPadding = 4.dp
    val listTopPadding = 8.dp
    val borderWidth = 1.dp
    val itemPadding = 12.dp
    val listHeight = 220.dp
    val messageTopPadding = 4.dp
    val contentPadding = 16.dp
    val itemSpacing = 8.dp
}
