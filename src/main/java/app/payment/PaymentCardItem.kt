/*
 * Renders one bank card as a row: a clickable text column with the payment system, the masked
 * number and a current-card caption, then a delete icon button.
 */
package app.payment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.card.BankCard
import app.ui.dimens.ContentSpacing
import app.ui.theme.AppTheme
import com.callavo.R

/** A card's row: its payment system and masked number, whether it is the current one, and its delete icon. */
@Composable
fun PaymentCardItem(card: BankCard, onClick: ((BankCard) -> Unit)?, onRemove: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Only the text column is clickable, and weight(1f) lets it fill the row beside the icon,
        // so a tap on the icon never selects the card. With a null onClick, a tap does nothing.
        Column(Modifier.weight(1f).clickable { onClick?.invoke(card) }.padding(vertical = ContentSpacing)) {
            // The payment system and pan are joined by one space.
            Text("${card.paymentSystem} ${card.pan}", color = AppTheme.colors.textPrimary, style = AppTheme.typography.body)
            if (card.isCurrent) {
                Text(stringResource(R.string.current_card), color = AppTheme.colors.primary, style = AppTheme.typography.caption)
            }
        }
        // onRemove takes no argument, so the caller's lambda must already know which card to
        // delete.
        IconButton(onClick = onRemove) {
            Icon(painterResource(R.drawable.icon_delete), stringResource(R.string.delete_card), tint = AppTheme.colors.error)
        }
    }
}
