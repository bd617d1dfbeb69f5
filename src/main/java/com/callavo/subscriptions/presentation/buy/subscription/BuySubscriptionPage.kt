package com.callavo.subscriptions.presentation.buy.subscription

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.results.UiState
import subscription.ActionCallbackAdapter
import subscription.BuySubscriptionsViewModel
import subscription.SelectionCallbackAdapter
import subscription.SubscriptionComposables

/**
 * Buying a subscription for a car: the decompiled buy screen, with its retry, the choice of the card
 * to pay with, and Pay, which opens the payment (or adds a card first).
 */
@Composable
fun BuySubscriptionPage(uiState: UiState<*>, viewModel: BuySubscriptionsViewModel) {
    SubscriptionComposables.SubscriptionsScreen(
        uiState, ActionCallbackAdapter(viewModel, 1), SelectionCallbackAdapter(viewModel, 0), ActionCallbackAdapter(viewModel, 0), null,
        currentComposer, 0, 0,
    )
}
