/*
 * Shows the saved bank cards from a UiState whose Done data is a PaymentOptionsUiState: a list or
 * an empty placeholder, with an add-card button under either one. When that state's error flag is
 * set, an error dialog is shown on top. Removing a card takes two steps: its remove action stores
 * the card in cardToRemove and opens ConfirmDialog, and confirming hands that card to
 * onRemoveCard. ConfirmDialog is a general confirm-or-cancel dialog. Whether it shows depends on a
 * MutableState<Boolean> that the caller owns and that its own buttons set back to false.
 */
package app.parking.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.card.BankCard
import app.dimens.Dimens
import app.payment.PaymentCardItem
import app.results.Done
import app.results.Failure
import app.results.JoinUiStateInitial
import app.results.UiState
import app.ui.common.LoadingIndicator
import app.ui.components.AddCardButton
import app.ui.components.CardsError
import app.ui.components.ErrorBlock
import app.ui.dimens.DefaultPadding
import app.ui.states.EmptyCards
import app.ui.theme.LocalAppColors
import com.callavo.R
import payment.options.PaymentOptionsUiState

/**
 * Every callback defaults to null. Those called here are invoked with ?., so passing none is
 * allowed.
 */
@Composable
fun CardsScreen(
    uiState: UiState<*>,
    onBack: (() -> Unit)? = null,
    onCardSelected: ((BankCard) -> Unit)? = null,
    onRemoveCard: ((BankCard) -> Unit)? = null,
    onAddCard: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
) {
    // Starts closed. Only a card's remove action opens it; ConfirmDialog's buttons or a tap
    // outside close it again.
    val showDialog = remember { mutableStateOf(false) }
    // Plain remember, so the pending card and the dialog flag are lost on configuration change.
    val cardToRemove = remember { mutableStateOf<BankCard?>(null) }
    // Remembered so the lambda keeps the same identity across recompositions.
    val onShowDialog: (Boolean) -> Unit = remember { { show -> showDialog.value = show } }
    // ConfirmDialog gets no title and these three resolved strings.
    val youSure = stringResource(R.string.you_sure_want_to_remove)
    val yes = stringResource(R.string.yes)
    val cancel = stringResource(R.string.cancel)
    // Composed on every pass but visible only while showDialog is true. cardToRemove is read at
    // click time, so the card whose remove action ran last is the one removed. Cancel leaves the
    // old card stored until the next remove action overwrites it.
    ConfirmDialog(
        showDialog,
        null,
        youSure,
        yes,
        cancel,
        { cardToRemove.value?.let { onRemoveCard?.invoke(it) } },
    )
    // The error dialog is drawn on top while the Done content below still shows the cards. The
    // cast throws if data is not PaymentOptionsUiState.
    if (uiState is Done<*> && (uiState.data as PaymentOptionsUiState).error) {
        val technical = stringResource(R.string.technical_error_try_later)
        // Dismissing only calls onDismiss. The dialog keeps showing while the state's error flag
        // stays set.
        CardsError(technical, onDismiss = { onDismiss?.invoke() })
    }
    Column(modifier = Modifier.fillMaxSize().background(LocalAppColors.current.background)) {
        // Failure retries through onBack. Any state other than JoinUiStateInitial, Done or Failure
        // draws an empty column.
        when (uiState) {
            is JoinUiStateInitial -> LoadingIndicator()
            is Done<*> -> {
                Box(modifier = Modifier.fillMaxSize().padding(DefaultPadding)) {
                    // data is cast again at each read. Every cast throws if Done holds another
                    // type.
                    if ((uiState.data as PaymentOptionsUiState).cards.isEmpty()) {
                        EmptyCards()
                    } else {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.spacedBy(DefaultPadding),
                        ) {
                            // Each card's remove action stores that card and opens the dialog.
                            // Nothing is removed until the user confirms.
                            items((uiState.data as PaymentOptionsUiState).cards) { card ->
                                PaymentCardItem(
                                    card = card,
                                    onClick = onCardSelected,
                                    onRemove = {
                                        cardToRemove.value = card
                                        onShowDialog(true)
                                    },
                                )
                            }
                        }
                    }
                    // Shown in both the empty and the non-empty branch.
                    AddCardButton(
                        Modifier.padding(top = DefaultPadding).fillMaxWidth(),
                        stringResource(R.string.add_card),
                        icon = { Icon(Icons.Filled.Add, contentDescription = null) },
                        onClick = onAddCard,
                    )
                }
            }
            is Failure -> ErrorBlock(onRetry = onBack)
            else -> {}
        }
    }
}

/**
 * A message with two text buttons under it, inside an AlertDialog whose own button slots stay
 * empty. A title is shown only when one is given.
 */
@Composable
fun ConfirmDialog(
    dialogState: MutableState<Boolean> = mutableStateOf(true),
    title: String?,
    message: String,
    confirmText: String,
    cancelText: String,
    onConfirmClick: (() -> Unit)? = null,
    onCancelClick: (() -> Unit)? = null
) {
    // Remembered per dialogState, so both buttons and outside taps close the same state.
    val dismiss: () -> Unit = remember(dialogState) { { dialogState.value = false } }
    // While dialogState is false nothing is drawn, so the caller opens the dialog by setting it
    // true.
    if (dialogState.value) {
        AlertDialog(
            onDismissRequest = dismiss,
            confirmButton = {},
            dismissButton = {},
            title = { if (title != null) Text(text = title) },
            text = {
                Column {
                    Text(text = message)
                    Row {
                        // The dialog is hidden before the callback runs, so it stays closed even
                        // if the callback throws.
                        TextButton(onClick = {
                            dismiss()
                            onConfirmClick?.invoke()
                        }) {
                            Text(text = confirmText)
                        }
                        // Cancel also closes the dialog before it runs the optional onCancelClick.
                        TextButton(onClick = {
                            dismiss()
                            onCancelClick?.invoke()
                        }) {
                            Text(text = cancelText)
                        }
                    }
                }
            },
            shape = RoundedCornerShape(Dimens.cornerRadius),
            tonalElevation = 0.dp
        )
    }
}
