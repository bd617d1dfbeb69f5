/*
 * Renders a parking area's tariff state: a loading indicator until there is data, an error block
 * on failure, or a scrolling column with the area, its zones and the subscriptions on sale.
 * UiStateContent casts the Done data to ParkingTariffUiState and turns taps into UiEvents for
 * onEvent: the address becomes CopyAddressClick with the current context, and each offer becomes
 * SubscriptionClick. TariffZone has no layout of its own, so its texts and rows are placed
 * straight into that same spaced column.
 */
package app.parking.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.dimens.Dimens
import app.results.Done
import app.results.Failure
import app.results.UiState
import app.ui.common.LoadingIndicator
import app.ui.components.ErrorBlock
import app.ui.components.PrimaryButton
import app.ui.events.BackClick
import app.ui.events.CopyAddressClick
import app.ui.events.ParkingTariffUiState
import app.ui.events.SubscriptionClick
import app.ui.events.UiEvent
import app.ui.theme.AppTheme
import com.callavo.R
import parking.TariffPricingModel
import parking.TariffRateModel
import parking.TariffZoneModel

/**
 * The tariffs of an area: its name and address (a tap copies it), each zone with its rates and their
 * pricing rows, and the subscriptions sold for the area (a tap opens one).
 */
@Composable
fun UiStateContent(uiState: UiState<*>, onEvent: (UiEvent) -> Unit) {
    // The context is read during composition so the address click can pass it on; the click runs
    // later, outside composition, where LocalContext cannot be read.
    val context = LocalContext.current
    when (uiState) {
        is Done -> {
            // Done data must be a ParkingTariffUiState, or the cast throws.
            val state = uiState.data as ParkingTariffUiState
            // verticalScroll comes before padding, so the padding scrolls with the content.
            // spacedBy puts spacingSmall between every child, TariffZone's texts and rows
            // included.
            Column(
                Modifier.fillMaxSize().background(AppTheme.colors.background).verticalScroll(rememberScrollState())
                    .padding(Dimens.topPadding),
                verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
            ) {
                Text(state.parkingArea.name, color = AppTheme.colors.textPrimary, style = AppTheme.typography.title)
                // A null address shows nothing; a present one is drawn in the primary color, and a
                // tap sends it to be copied.
                state.parkingArea.address?.let { address ->
                    Text(
                        address,
                        Modifier.clickable { onEvent(CopyAddressClick(context, address)) },
                        color = AppTheme.colors.primary,
                        style = AppTheme.typography.body,
                    )
                }
                // Zones are drawn in list order, and each zone's rates follow straight after its
                // name.
                for (zone in state.zones) {
                    TariffZone(zone)
                }
                // The heading appears only when there is at least one offer, so an empty list
                // leaves no heading.
                if (state.subscriptions.isNotEmpty()) {
                    Text(stringResource(R.string.tariff_subscriptions), fontWeight = FontWeight.Bold, style = AppTheme.typography.body)
                }
                for (offer in state.subscriptions) {
                    // clickable comes before the vertical padding, so the padded area is part of
                    // the tap target.
                    Row(Modifier.fillMaxWidth().clickable { onEvent(SubscriptionClick(offer)) }.padding(vertical = Dimens.spacingSmall)) {
                        Text(offer.name, Modifier.weight(1f), color = AppTheme.colors.textPrimary, style = AppTheme.typography.body)
                        // weight(1f) on the name pushes the price to the row's end, and the
                        // offer's amount fills the tariff_price format.
                        Text(stringResource(R.string.tariff_price, offer.amount), color = AppTheme.colors.primary, style = AppTheme.typography.body)
                    }
                }
            }
        }
        is Failure -> ErrorBlock(onRetry = { onEvent(BackClick.instance) })
        else -> LoadingIndicator()
    }
}

/** A zone's name, then each of its rates: the hours it holds, marked when it is the current one, and its pricing rows. */
@Composable
private fun TariffZone(zone: TariffZoneModel) {
    Text(zone.name, fontWeight = FontWeight.Bold, color = AppTheme.colors.textPrimary, style = AppTheme.typography.body)
    // The rates and pricing casts check only that each value is a List; an element of another type
    // fails later, when its fields are read.
    for (rate in zone.rates as List<TariffRateModel>) {
        val hours = stringResource(R.string.tariff_hours, rate.from, rate.to)
        // The current rate's hours are wrapped in the tariff_current text, and any other rate
        // shows the plain hours.
        Text(if (rate.isCurrent) stringResource(R.string.tariff_current, hours) else hours, style = AppTheme.typography.body)
        for (pricing in rate.pricing as List<TariffPricingModel>) {
            Row(Modifier.fillMaxWidth()) {
                Text(pricing.title, Modifier.weight(1f), color = AppTheme.colors.textPrimary, style = AppTheme.typography.body)
                // Only a price of exactly 0.0 shows free_tariff; any other value, even 0.01, is
                // formatted through tariff_price.
                Text(
                    if (pricing.price == 0.0) stringResource(R.string.free_tariff) else stringResource(R.string.tariff_price, pricing.price),
                    color = AppTheme.colors.primary,
                    style = AppTheme.typography.body,
                )
            }
        }
    }
}
