/*
 * Adds two kinds of rows to a lazy list: one card row per bank card, and one text row per option
 * string. Selection is shared through MutableState objects owned by the caller. Clicks write that
 * state before calling the caller's callback. The option rows read the same state back to style
 * the chosen entry, so one click changes the highlight and reports the choice together.
 */
package payment.options

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.card.BankCard
import app.payment.PaymentCardItem
import app.ui.theme.AppTheme
import app.ui.theme.ListItemPadding

/**
 * Emits one PaymentCardItem per card. Selecting a card does not touch selectedCard; only opening
 * the card menu records it.
 */
internal fun LazyListScope.paymentListItem(
    cards: List<BankCard>,
    onCardSelected: (BankCard) -> Unit,
    selectedCard: MutableState<BankCard?>,
    onCardMenuClick: (BankCard) -> Unit
) {
    items(cards) { card ->
        PaymentCardItem(
            card,
            { onCardSelected(it) },
            {
                // This is written before the callback, so onCardMenuClick can already read this
                // card from selectedCard.
                selectedCard.value = card
                onCardMenuClick(card)
            }
        )
    }
}

internal fun LazyListScope.optionItems(
    options: List<String>,
    onOptionSelected: (String) -> Unit,
    selectedOption: MutableState<String>,
    isExpanded: MutableState<Boolean>
) {
    // Every row compares itself with selectedOption.value, so writing it in onClick recomposes the
    // rows and moves the highlight. For example, with options A and B and A selected, clicking B
    // makes B bold in the primary color and A plain in the secondary color.
    items(options) { option ->
        val textStyle = if (option == selectedOption.value) {
            AppTheme.typography.bodyBold
        } else {
            AppTheme.typography.body
        }
        val textColor = if (option == selectedOption.value) {
            AppTheme.colors.primary
        } else {
            AppTheme.colors.textSecondary
        }

        Text(
            text = option,
            modifier = Modifier
                .fillMaxWidth()
                .padding(ListItemPadding)
                .clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = null,
                    onClick = {
                        selectedOption.value = option
                        isExpanded.value = false
                        onOptionSelected(option)
                    }
                ),
            color = textColor,
            style = textStyle
        )
    }
}
