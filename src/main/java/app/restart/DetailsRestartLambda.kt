/*
 * Stores a buy-screen composable's arguments. When Compose calls it back with a composer, it calls
 * SubscriptionsScreen or SubscriptionDetails again with those arguments. kind chooses the target:
 * 10 for the screen, any other value for the details. The secondary constructor sets onRetry to
 * null.
 */
package app.restart

import androidx.compose.runtime.Composer
import app.results.UiState
import subscription.BuySubscriptionsUiState
import subscription.SubscriptionComposables

/**
 * Re-runs a composable of the buy screen with its captured arguments when it recomposes: kind 10
 * the screen (its state and retry first), kind 11 its details.
 */
class DetailsRestartLambda(
    private val state: Any,
    private val onRetry: (() -> Unit)?,
    private val onPaymentTypeSelected: ((Int?) -> Unit)?,
    private val onPayClick: (() -> Unit)?,
    private val onSessionClick: (() -> Unit)?,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    constructor(
        state: BuySubscriptionsUiState,
        onPaymentTypeSelected: ((Int?) -> Unit)?,
        onPayClick: (() -> Unit)?,
        onSessionClick: (() -> Unit)?,
        changedFlags: Int,
        defaultFlags: Int,
        kind: Int,
    ) : this(state, null, onPaymentTypeSelected, onPayClick, onSessionClick, changedFlags, defaultFlags, kind)

    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed argument is ignored. The stored changedFlags get their lowest bit
        // set and are passed on together with defaultFlags.
        val flags = changedFlags or 1
        when (kind) {
            // For kind 10, state must be a UiState, or the cast throws.
            10 -> SubscriptionComposables.SubscriptionsScreen(state as UiState<*>, onRetry, onPaymentTypeSelected, onPayClick, onSessionClick, composer, flags, defaultFlags)
            else -> SubscriptionComposables.SubscriptionDetails(state as BuySubscriptionsUiState, onPaymentTypeSelected, onPayClick, onSessionClick, composer, flags, defaultFlags)
        }
    }
}
