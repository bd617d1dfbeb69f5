/*
 * Renders an area's subscription offers from a StateFlow inside HippoTheme, choosing a view by the
 * state's kind. It shows a centred spinner while loading, a centred error text on failure, or the
 * offer list with a buy button. Taps on an offer go to onSelectOption and taps on the button go to
 * onBuySelectedOption. The chosen offer comes back only through the flow, so the radio buttons
 * follow the state, not the taps.
 */
package com.callavo.subscriptions.presentation.area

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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.HippoTheme
import app.ui.components.PrimaryButton
import app.ui.theme.AppTheme
import areastate.AreaSubscriptionsState
import areastate.LoadFailed
import areastate.Loading
import areastate.Offers
import com.callavo.R
import kotlinx.coroutines.flow.StateFlow
import subscription2.SubscriptionOffer

/** The offers of an area to choose one from, and the button that buys the chosen one. */
@Composable
fun AreaSubscriptionsScreenContent(
    state: StateFlow<AreaSubscriptionsState>,
    onSelectOption: (SubscriptionOffer) -> Unit,
    onBuySelectedOption: () -> Unit,
) = HippoTheme {
    // The flow is collected as Compose state, so each new value from it recomposes the screen.
    val uiState by state.collectAsState()
    Box(Modifier.fillMaxSize().background(AppTheme.colors.background)) {
        when (val current = uiState) {
            Loading -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            LoadFailed -> Text(stringResource(R.string.technical_error_try_later), Modifier.align(Alignment.Center).padding(16.dp))
            is Offers -> Column(Modifier.fillMaxSize().padding(16.dp)) {
                // An empty list still reaches the buy button below, after this note.
                if (current.offers.isEmpty()) Text(stringResource(R.string.area_subscriptions_none), color = AppTheme.colors.textSecondary)
                // weight(1f) gives the scrolling list the height left after the button, so the
                // button stays at the bottom however many offers there are.
                Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                    for (offer in current.offers) {
                        // An offer counts as chosen when it is == to current.selected, which
                        // compares with equals.
                        Row(
                            Modifier.fillMaxWidth().selectable(offer == current.selected) { onSelectOption(offer) }.padding(vertical = 8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            RadioButton(selected = offer == current.selected, onClick = null)
                            Column(Modifier.padding(start = 8.dp)) {
                                Text(offer.name, style = AppTheme.typography.body, color = AppTheme.colors.textPrimary)
                                Text(stringResource(R.string.tariff_price, offer.amount), color = AppTheme.colors.primary)
                                Text(offer.description, style = AppTheme.typography.caption, color = AppTheme.colors.textSecondary)
                            }
                        }
                    }
                }
                // The last argument is true only once an offer is chosen, that is, when selected
                // is not null.
                PrimaryButton(Modifier.fillMaxWidth(), stringResource(R.string.subscription_buy), onBuySelectedOption, current.selected != null)
            }
        }
    }
}
