/*
 * Shows an earlier buy flow from a UiState: a spinner while loading, an error whose retry calls
 * loadAccountData, or the buy details. OldBuyDetails stacks the offer summary, the cars and the
 * payment cards as radio rows built by Choice, with Pay pinned below the scrolling part. Taps
 * reach the view model through SelectionCallbackAdapter and ActionCallbackAdapter objects.
 */
package com.callavo.subscriptions.presentation.buy.subscription

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.card.BankCard
import app.results.Done
import app.results.Failure
import app.results.UiState
import app.ui.components.PrimaryButton
import app.ui.theme.AppTheme
import carlist.CarListItem
import com.callavo.R
import common.SubscriptionSummary
import subscription.AccountViewModel
import subscription.ActionCallbackAdapter
import subscription.OldBuySubscriptionsUiState
import subscription.SelectionCallbackAdapter

/**
 * The earlier buy screen: the offer, the car to buy it for (or a new one), the card to pay with,
 * and Pay, which opens the payment.
 */
@Composable
fun AccountPage(uiState: UiState<*>, viewModel: AccountViewModel) {
    Box(Modifier.fillMaxSize().background(AppTheme.colors.background)) {
        // A Done here must carry an OldBuySubscriptionsUiState, or the cast throws.
        when (uiState) {
            is Done<*> -> OldBuyDetails(uiState.data as OldBuySubscriptionsUiState, viewModel)
            is Failure -> Column(Modifier.align(Alignment.Center).padding(16.dp)) {
                Text(stringResource(R.string.technical_error_try_later), color = AppTheme.colors.textPrimary)
                PrimaryButton(Modifier.fillMaxWidth(), stringResource(R.string.try_again), { viewModel.loadAccountData() })
            }
            else -> CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
}

/**
 * The state's car and card lists are cast to their element types without a check, hence the
 * suppression.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun OldBuyDetails(state: OldBuySubscriptionsUiState, viewModel: AccountViewModel) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        // Only this inner column scrolls. Its weight of 1 takes the height left over after the Pay
        // button, so the button stays at the bottom.
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            SubscriptionSummary(state.subscriptionModel)
            Text(stringResource(R.string.choose_car), Modifier.padding(top = 16.dp), style = AppTheme.typography.caption)
            for (item in state.cars as List<CarListItem>) {
                // Selecting a car hands the whole car object to the view model, not an index.
                Choice(item.car.carNumber, item.isSelected) { SelectionCallbackAdapter(viewModel, 1)(item.car) }
            }
            // Padding comes after clickable, so the padded area also answers taps.
            Text(
                stringResource(R.string.addMoreCars),
                Modifier.fillMaxWidth().clickable(onClick = ActionCallbackAdapter(viewModel, 2)).padding(vertical = 8.dp),
                color = AppTheme.colors.primary,
            )
            Text(stringResource(R.string.subscription_pay_with), Modifier.padding(top = 16.dp), style = AppTheme.typography.caption)
            // A null card stands for paying with a new card: it gets the new-card label and
            // selects with a null id. A saved card reads as its payment system, a space, then its
            // PAN.
            for ((card, selected) in state.bankCards as List<Pair<BankCard?, Boolean>>) {
                Choice(card?.let { "${it.paymentSystem} ${it.pan}" } ?: stringResource(R.string.subscription_new_card), selected) {
                    SelectionCallbackAdapter(viewModel, 2)(card?.id)
                }
            }
        }
        // Pay sits outside the scrolled column, so it stays visible while the lists scroll.
        PrimaryButton(Modifier.fillMaxWidth(), stringResource(R.string.subscription_pay), ActionCallbackAdapter(viewModel, 3))
    }
}

@Composable
private fun Choice(text: String, selected: Boolean, onSelect: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().selectable(selected, onClick = onSelect).padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null onClick leaves the tap to the row's selectable, so the whole row is one target.
        RadioButton(selected = selected, onClick = null)
        Text(text, Modifier.padding(start = 8.dp))
    }
}
