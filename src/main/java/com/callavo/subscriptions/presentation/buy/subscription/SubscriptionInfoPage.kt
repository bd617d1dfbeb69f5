package com.callavo.subscriptions.presentation.buy.subscription

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.results.Done
import app.results.Failure
import app.results.UiState
import app.ui.components.PrimaryButton
import app.ui.theme.AppTheme
import com.callavo.R
import subscription.ActionCallbackAdapter
import subscription.BooleanCallbackAction
import subscription.SelectionCallbackAdapter
import subscription.SubscriptionOfferViewModel
import subscription.SubscriptionsInfoUiState
import subscription2.DateFormats
import subscription2.IntervalType
import subscription2.SubscriptionDetails
import subscription2.SubscriptionOffer

/**
 * The info of a subscription: its area, price, period and, for the user's own, the car and the date it
 * is paid until. Its button buys or extends it (through the questionnaire where it has one), or, where
 * it is not on sale, opens the area's other offers.
 */
@Composable
fun SubscriptionInfoPage(uiState: UiState<*>, viewModel: SubscriptionOfferViewModel) {
    Box(Modifier.fillMaxSize().background(AppTheme.colors.background)) {
        when (uiState) {
            is Done<*> -> SubscriptionCard(uiState.data as SubscriptionsInfoUiState, viewModel)
            is Failure -> Column(Modifier.align(Alignment.Center).padding(16.dp)) {
                Text(stringResource(R.string.technical_error_try_later), color = AppTheme.colors.textPrimary)
                PrimaryButton(Modifier.fillMaxWidth(), stringResource(R.string.back), ActionCallbackAdapter(viewModel, 4))
            }
            else -> CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
}

@Composable
private fun SubscriptionCard(state: SubscriptionsInfoUiState, viewModel: SubscriptionOfferViewModel) {
    val subscription: SubscriptionDetails = state.subscriptionModel
    @Suppress("UNCHECKED_CAST")
    val otherOffers = ((state.availableOffers as? Done)?.data as? List<SubscriptionOffer>).orEmpty()
        .filter { it.id != subscription.id }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            Text(subscription.name, style = AppTheme.typography.title, color = AppTheme.colors.textPrimary)
            Text(subscription.description, color = AppTheme.colors.textSecondary, modifier = Modifier.padding(vertical = 8.dp))
            Line(stringResource(R.string.subscription_area), listOfNotNull(subscription.area.name, subscription.area.address).joinToString(", "))
            Line(stringResource(R.string.subscription_price), stringResource(R.string.tariff_price, subscription.amount))
            Line(stringResource(R.string.subscription_period), when {
                subscription.fixedPeriodFrom.isNotEmpty() -> "${subscription.fixedPeriodFrom} – ${subscription.fixedPeriodTo}"
                subscription.intervalType == IntervalType.Month -> stringResource(R.string.subscription_months, subscription.interval)
                else -> stringResource(R.string.subscription_days, subscription.interval)
            })
            if (subscription.dailyStart.isNotEmpty()) {
                Line(stringResource(R.string.subscription_daily), "${subscription.dailyStart}–${subscription.dailyEnd}")
            }
            if (subscription.number.isNotEmpty()) {
                Line(stringResource(R.string.subscription_your_car), subscription.number)
            }
            subscription.paidUntil?.let { Line(stringResource(R.string.subscription_valid_until), DateFormats.DATE_FORMATTER.format(it)) }
            if (!subscription.canPay) {
                Text(stringResource(R.string.subscription_not_available), color = AppTheme.colors.error, modifier = Modifier.padding(top = 8.dp))
            }
        }
        val label = when {
            subscription.canPay && subscription.number.isNotEmpty() -> R.string.subscription_extend
            subscription.canPay || otherOffers.isEmpty() -> R.string.subscription_buy
            else -> R.string.subscription_other_offers
        }
        // Not on sale, the button opens the area's other offers (true); on sale it goes on with this one.
        PrimaryButton(
            Modifier.fillMaxWidth(), stringResource(label),
            BooleanCallbackAction(SelectionCallbackAdapter(viewModel, 3), subscription.canPay, otherOffers.isNotEmpty()),
            subscription.canPay || otherOffers.isNotEmpty(),
        )
    }
}

@Composable
private fun Line(label: String, value: String) {
    Column(Modifier.padding(vertical = 4.dp)) {
        Text(label, style = AppTheme.typography.caption, color = AppTheme.colors.textSecondary)
        Text(value, style = AppTheme.typography.body, color = AppTheme.colors.textPrimary)
    }
}
