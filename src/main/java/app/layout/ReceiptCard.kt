/*
 * Shows a titled list of receipts in which each entry has an underlined label and a copy icon and
 * a share icon. Every clickable hands that entry's receipt string back through one of the three
 * callbacks. The card keeps no state of its own, so the caller owns copying, sharing and any
 * collapsed or expanded state.
 */
package app.layout

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import com.callavo.R
import androidx.compose.material3.HorizontalDivider
import app.dimens.Dimens
import app.ui.theme.AppTheme

@Composable
fun ReceiptCard(
    receiptNumbers: List<String>,
    onCopyReceipt: (String) -> Unit,
    onShareReceipt: (String) -> Unit,
    onToggleCollapse: (String) -> Unit
) {
    Column {
        Text(
            text = stringResource(R.string.closed_session_receipt_card_title),
            modifier = Modifier.fillMaxWidth().padding(Dimens.contentPadding),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.title
        )
        Column {
            // The label shows a 1-based position, so index 0 displays item 1. Equal receipt
            // strings each get their own row, and their callbacks receive the same value.
            receiptNumbers.forEachIndexed { index, receiptNumber ->
                val itemNumber = index + 1
                Column(
                    modifier = Modifier.padding(horizontal = Dimens.contentPadding)
                ) {
                    // The top spacer sits inside the horizontally padded column. The bottom spacer
                    // and the divider sit outside it, so the divider spans the full card width.
                    Spacer(modifier = Modifier.height(Dimens.itemSpacing))
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Tapping the label only reports the receipt through onToggleCollapse, and
                        // this card shows nothing collapsed or expanded.
                        Text(
                            text = stringResource(R.string.closed_session_receipt_item, itemNumber),
                            modifier = Modifier
                                .clickable { onToggleCollapse(receiptNumber) },
                            color = AppTheme.colors.primary,
                            style = AppTheme.typography.body.copy(textDecoration = TextDecoration.Underline)
                        )
                        // The two weighted spacers split the row's leftover width 1 to 0.1. For
                        // example, 110dp left over gives 100dp before the copy icon and 10dp
                        // between the icons, which pushes both icons to the trailing edge.
                        Spacer(modifier = Modifier.weight(1f))
                        // A null contentDescription means accessibility services get no label for
                        // the copy and share icons.
                        Image(
                            painter = painterResource(R.drawable.ic_copy_primary),
                            contentDescription = null,
                            modifier = Modifier.clickable { onCopyReceipt(receiptNumber) }
                        )
                        Spacer(modifier = Modifier.weight(.1f))
                        Image(
                            painter = painterResource(R.drawable.ic_share),
                            contentDescription = null,
                            modifier = Modifier.clickable { onShareReceipt(receiptNumber) }
                        )
                    }
                }
                Spacer(modifier = Modifier.height(Dimens.itemSpacing))
                HorizontalDivider()
            }
        }
    }
}
