package com.callavo.subscriptions.presentation.buy.subscription

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.results.UiState
import subscription.ActionCallbackAdapter
import subscription.SelectionCallbackAdapter
import subscription.SubscriptionOfferViewModel
import subscription.SubscriptionScreenKt

/**
 * The info of a subscription: the decompiled screen's state content. An error's Back leaves the
 * screen; the card's button goes on with the offer, or (true) opens the area's other offers.
 */
@Composable
fun SubscriptionInfoPage(uiState: UiState<*>, viewModel: SubscriptionOfferViewModel) {
    SubscriptionScreenKt.stateContent(0, 0, currentComposer, uiState, ActionCallbackAdapter(viewModel, 4), SelectionCallbackAdapter(viewModel, 3))
}
