package com.callavo.subscriptions.presentation.buy.subscription

import androidx.compose.foundation.background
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
import com.callavo.R
import common.SubscriptionSummary
import subscription.ActionCallbackAdapter
import subscription.BuySubscriptionsUiState
import subscription.BuySubscriptionsViewModel
import subscription.SelectionCallbackAdapter
import subscription2.DateFormats

/**
 * Buying a subscription for a car: the offer, the car, its open session that is paid along, the
 * card to pay with (or a new one), and Pay, which opens the payment.
 */
@Composable
fun BuySubscriptionPage(uiState: UiState<*>, viewModel: BuySubscriptionsViewModel) {
    Box(Modifier.fillMaxSize().background(AppTheme.colors.background)) {
        when (uiState) {
            is Done<*> -> BuyDetails(uiState.data as BuySubscriptionsUiState, viewModel)
            is Failure -> Column(Modifier.align(Alignment.Center).padding(16.dp)) {
                Text(stringResource(R.string.technical_error_try_later), color = AppTheme.colors.textPrimary)
                PrimaryButton(Modifier.fillMaxWidth(), stringResource(R.string.try_again), ActionCallbackAdapter(viewModel, 1))
            }
            else -> CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
}

@Composable
private fun BuyDetails(state: BuySubscriptionsUiState, viewModel: BuySubscriptionsViewModel) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            SubscriptionSummary(state.subscriptionModel)
            Text(stringResource(R.string.subscription_car, state.carUiModel.car.carNumber), Modifier.padding(top = 8.dp))
            if (state.extend) {
                Text(stringResource(R.string.subscription_paid_until, DateFormats.DATE_FORMATTER.format(state.paidUntil)))
            }
            state.session?.let { Text(stringResource(R.string.subscription_with_session, it.number), color = AppTheme.colors.textSecondary) }
            Text(stringResource(R.string.subscription_pay_with), Modifier.padding(top = 16.dp), style = AppTheme.typography.caption)
            @Suppress("UNCHECKED_CAST")
            for ((card, selected) in state.bankCards as List<Pair<BankCard?, Boolean>>) {
                Row(
                    Modifier.fillMaxWidth().selectable(selected) { SelectionCallbackAdapter(viewModel, 0)(card?.id) }.padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = selected, onClick = null)
                    Text(card?.let { "${it.paymentSystem} ${it.pan}" } ?: stringResource(R.string.subscription_new_card), Modifier.padding(start = 8.dp))
                }
            }
        }
        PrimaryButton(Modifier.fillMaxWidth(), stringResource(R.string.subscription_pay), ActionCallbackAdapter(viewModel, 0))
    }
}
