package app.parking.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import app.message.Message
import app.message.MessageType
import app.results.Done
import app.results.Failure
import app.results.UiState
import app.startup2.EventChannelHolder
import app.startup2.MessageInterface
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

fun copyToClipboard(
    context: Context,
    label: String?,
    value: String,
    message: String?,
    host: MessageInterface?,
) {
    val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    cm.setPrimaryClip(ClipData.newPlainText(label, value))
    // Without a host, a long toast is shown instead of a queued INFO message.
    if (host == null) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    } else {
        (host as EventChannelHolder).channel.trySend(Message(message, MessageType.INFO))
    }
}

/** A word in the middle of the screen while its data loads. */
@Composable
fun LoadingIndicator() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.loading), color = AppTheme.colors.textPrimary, style = AppTheme.typography.body)
    }
}

/** The technical error, and a button to try again when onRetry is given. */
@Composable
fun ErrorBlock(onRetry: (() -> Unit)?) {
    Column(
        Modifier.fillMaxSize().padding(Dimens.topPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.topPadding, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.technical_error_try_later), color = AppTheme.colors.textPrimary, style = AppTheme.typography.body)
        if (onRetry != null) PrimaryButton(Modifier, stringResource(R.string.try_again), onRetry)
    }
}

/**
 * The tariffs of an area: its name and address (a tap copies it), each zone with its rates and their
 * pricing rows, and the subscriptions sold for the area (a tap opens one).
 */
@Composable
fun UiStateContent(uiState: UiState<*>, onEvent: (UiEvent) -> Unit) {
    val context = LocalContext.current
    when (uiState) {
        is Done -> {
            val state = uiState.data as ParkingTariffUiState
            Column(
                Modifier.fillMaxSize().background(AppTheme.colors.background).verticalScroll(rememberScrollState())
                    .padding(Dimens.topPadding),
                verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
            ) {
                Text(state.parkingArea.name, color = AppTheme.colors.textPrimary, style = AppTheme.typography.title)
                state.parkingArea.address?.let { address ->
                    Text(
                        address,
                        Modifier.clickable { onEvent(CopyAddressClick(context, address)) },
                        color = AppTheme.colors.primary,
                        style = AppTheme.typography.body,
                    )
                }
                for (zone in state.zones) {
                    TariffZone(zone)
                }
                if (state.subscriptions.isNotEmpty()) {
                    Text(stringResource(R.string.tariff_subscriptions), fontWeight = FontWeight.Bold, style = AppTheme.typography.body)
                }
                for (offer in state.subscriptions) {
                    Row(Modifier.fillMaxWidth().clickable { onEvent(SubscriptionClick(offer)) }.padding(vertical = Dimens.spacingSmall)) {
                        Text(offer.name, Modifier.weight(1f), color = AppTheme.colors.textPrimary, style = AppTheme.typography.body)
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
    for (rate in zone.rates as List<TariffRateModel>) {
        val hours = stringResource(R.string.tariff_hours, rate.from, rate.to)
        Text(if (rate.isCurrent) stringResource(R.string.tariff_current, hours) else hours, style = AppTheme.typography.body)
        for (pricing in rate.pricing as List<TariffPricingModel>) {
            Row(Modifier.fillMaxWidth()) {
                Text(pricing.title, Modifier.weight(1f), color = AppTheme.colors.textPrimary, style = AppTheme.typography.body)
                Text(
                    if (pricing.price == 0.0) stringResource(R.string.free_tariff) else stringResource(R.string.tariff_price, pricing.price),
                    color = AppTheme.colors.primary,
                    style = AppTheme.typography.body,
                )
            }
        }
    }
}
