/*
 * Renders one parking session as a Compose column: zone name and address, the car plate, an
 * optional debt notice, a time or amount row chosen by reason type, a second reason-dependent
 * block, and up to two action buttons. Data flows one way: the column reads the session from the
 * observed State and passes that same value back through the callbacks when the user opens tariff
 * details, scans a QR code or pays. Reading the State by delegation means each new session value
 * recomposes the whole column. The separate session parameter is read only for the family group
 * badge.
 */
package app.previews

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.compose.util.AppTheme
import app.compose.util.ButtonRow
import app.compose.util.ProgressRow
import app.icons.AppIcons
import app.session2.ParkingReasonType
import app.session2.ParkingSession
import app.session2.ParkingSessionType
import app.session2.RateType
import app.tariff.TariffCard
import app.ui.components.DebtInfo
import app.ui.components.PayButton
import app.ui.components.SessionDetails
import app.ui.composite.AmountRow
import app.ui.composite.Dimens
import app.widgets.PlateNumber
import app.widgets.TariffNote
import com.callavo.R

/**
 * Each callback receives the current state snapshot rather than the session parameter, so the
 * caller gets the latest observed values; onTariffSelect is wired both into SessionDetails and
 * into the Details link.
 */
@Composable
fun TariffScreenContent(
    onTariffSelect: (ParkingSession) -> Unit,
    onScanQrClick: (ParkingSession) -> Unit,
    sessionState: State<ParkingSession>,
    onPayClick: (ParkingSession) -> Unit,
    session: ParkingSession
) {
    // The delegated read subscribes this composable to sessionState, and every branch below and
    // every click lambda works on this single snapshot.
    val state by sessionState
    Column(Modifier
        .padding(Dimens.medium)
        .background(AppTheme.colors.surface)
    ) {
        Text(text = state.zone.name, style = AppTheme.typography.titleMedium)
        Row(Modifier
            .fillMaxWidth()
            .padding(vertical = Dimens.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(painterResource(AppIcons.location), contentDescription = null, tint = AppTheme.colors.primary)
            Text(
                text = state.zone.address,
                modifier = Modifier
                    .padding(horizontal = Dimens.small)
                    .fillMaxWidth(),
                color = AppTheme.colors.textSecondary,
                overflow = TextOverflow.Ellipsis,
                style = AppTheme.typography.bodyMedium
            )
            Spacer(Modifier.weight(1f))
        }
        Row(Modifier
            .fillMaxWidth()
            .padding(bottom = Dimens.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painterResource(R.drawable.ic_car),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = Dimens.small)
                    .size(Dimens.iconSize)
            )
            PlateNumber(
                number = state.plate,
                isCompact = false,
                textColor = AppTheme.colors.textPrimary,
                backgroundColor = AppTheme.colors.surface
            )
            // The weighted spacer takes the leftover width and pushes the family group badge to
            // the row's end edge.
            Spacer(Modifier.weight(1f))
            if (session.isFamilyGroup)
                Image(painterResource(R.drawable.ic_family_group), contentDescription = null)
        }

        // Only the first debt entry is used; an empty debts list gives null, so DebtInfo is
        // skipped even when isDebt is true.
        val debt = state.debts.firstOrNull()?.debt
        if (state.isDebt && debt != null)
            DebtInfo(debt)

        when (state.reasonType) {
            ParkingReasonType.EXIT -> {
                // The exit row passes a fixed fraction of 0f, so its bar has no fill, and the
                // shown time falls back to 0 when freeTime is null.
                ProgressRow(state.freeTime?.current ?: 0, 0f, stringResource(R.string.exit_time))
            }
            ParkingReasonType.FREE_PERIOD -> {
                val time = state.freeTime
                // The fill is current divided by total; for example, current 15 and total 60 give
                // 0.25, while a null freeTime or a null total gives 0f.
                val fraction = time?.let { t -> t.total?.let { t.current.toFloat() / it } } ?: 0f
                ProgressRow(time?.current ?: 0, fraction, stringResource(R.string.free_time))
            }
            ParkingReasonType.SUBSCRIPTION -> {
                // Subscriptions show the amount row with the debt flag passed through.
                AmountRow(state.number, state.amount, state.isDebt)
            }
            ParkingReasonType.WHITELIST -> {
                if (state.freeTime?.current ?: 0 <= 0) AmountRow(state.number, state.amount, state.isDebt)
                else {
                    // Here the bar's fill comes from discountTime while the displayed time still
                    // comes from freeTime; discount current 10 and total 40 fill a quarter of the
                    // bar whatever freeTime holds.
                    val discount = state.discountTime
                    val fraction = discount?.let { t -> t.total?.let { t.current.toFloat() / it } } ?: 0f
                    ProgressRow(state.freeTime?.current ?: 0, fraction, stringResource(R.string.reason_white_list))
                }
            }
            ParkingReasonType.RENTER_DISCOUNT -> {
                // This branch mirrors the whitelist one but calls AmountRow without the debt flag
                // and labels the bar as a renter discount.
                if (state.freeTime?.current ?: 0 <= 0) AmountRow(state.number, state.amount)
                else {
                    val discount = state.discountTime
                    val fraction = discount?.let { t -> t.total?.let { t.current.toFloat() / it } } ?: 0f
                    ProgressRow(state.freeTime?.current ?: 0, fraction, stringResource(R.string.renter_discount))
                }
            }
            else -> {
                // Any other reason shows an amount only for PAID periods and renders nothing here
                // otherwise.
                if (state.parkingPeriodType == ParkingSessionType.PAID)
                    AmountRow(state.number, state.amount)
            }
        }

        Spacer(Modifier.height(Dimens.medium))

        // Reason-specific block, keyed by the position of the reason type in its enum
        when (state.reasonType.ordinal) {
            // Because matching is by ordinal rather than by constant, reordering or inserting
            // constants in the reason enum changes which branch runs here.
            4 -> SessionDetails(state, onTariffSelect)
            // The subscription-included banner appears only when the session carries no debt.
            3 -> if (!state.isDebt) {
                Text(
                    text = stringResource(R.string.subscription_included),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(Dimens.cornerRadius))
                        .background(AppTheme.colors.primaryContainer)
                        .padding(Dimens.medium),
                    color = AppTheme.colors.onPrimaryContainer,
                    style = AppTheme.typography.labelMedium.copy(textAlign = TextAlign.Center)
                )
            }
            5 -> {
                // A positive discount time shows the session details; otherwise a non-payable
                // session gets the free parking badge, and a payable one with no discount time
                // renders nothing in this block.
                if ((state.discountTime?.current ?: 0) > 0) {
                    SessionDetails(state, onTariffSelect)
                } else if (!state.isPayable) {
                    Row(Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(Dimens.badgeCornerRadius))
                        .background(AppTheme.colors.accentContainer)
                        .padding(Dimens.normal)
                    ) {
                        Image(painterResource(AppIcons.freeParking), contentDescription = null)
                        Spacer(Modifier.width(Dimens.extraSmall))
                        Text(
                            text = stringResource(R.string.free_parking),
                            color = AppTheme.colors.accent,
                            style = AppTheme.typography.labelSmall.copy(textAlign = TextAlign.Center)
                        )
                    }
                }
            }
            else -> {
                // The current tariff header and card need both a PAID period and a non-null
                // currentTariff; the note under the card is added unless isTariffNoteHidden is
                // set.
                if (state.parkingPeriodType == ParkingSessionType.PAID) {
                    state.currentTariff?.let { tariff ->
                        Text(
                            text = stringResource(R.string.current_tariff),
                            modifier = Modifier.fillMaxWidth(),
                            color = AppTheme.colors.textHint,
                            style = AppTheme.typography.bodySmall
                        )
                        Spacer(Modifier.height(Dimens.extraSmall))
                        TariffCard(tariff = tariff)
                        if (!state.isTariffNoteHidden) {
                            Spacer(Modifier.height(Dimens.normal))
                            TariffNote()
                            Spacer(Modifier.height(Dimens.extraSmall))
                        }
                    }
                }
                // The next tariff section depends only on the rate type, not on the period type,
                // so it can appear even when no current tariff is shown.
                if (state.rateType != RateType.NOT_RATE) {
                    Row(Modifier) {
                        Text(
                            text = stringResource(R.string.next_tariff),
                            modifier = Modifier.align(Alignment.CenterVertically),
                            color = AppTheme.colors.textHint,
                            style = AppTheme.typography.bodySmall
                        )
                        Spacer(Modifier.weight(1f))
                        Row(Modifier
                            .padding(Dimens.extraSmall)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = rememberRipple(bounded = true),
                                onClick = { onTariffSelect(state) }
                            ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = stringResource(R.string.details),
                                color = AppTheme.colors.link,
                                textAlign = TextAlign.Center,
                                style = AppTheme.typography.labelLarge
                            )
                            Spacer(Modifier.width(Dimens.extraSmall))
                            Icon(painterResource(AppIcons.arrowRight), contentDescription = null, tint = AppTheme.colors.link)
                        }
                    }
                    // The header and Details link still render when nextTariff is null; only the
                    // card is skipped.
                    state.nextTariff?.let { TariffCard(tariff = it) }
                }
            }
        }

        // The scan button needs all four conditions; for example, a regular session with a
        // discount available, cost 120f and a rate type other than NOT_RATE shows it, while a cost
        // of 0f hides it.
        if (state.isDiscountAvailable
            && (state.reasonType == ParkingReasonType.REGULAR_SESSION || state.isPayable)
            && state.cost > 0f
            && state.rateType != RateType.NOT_RATE) {
            Spacer(Modifier.height(Dimens.buttonTopSpacing))
            ButtonRow(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.scan_qr),
                enabled = true,
                icon = { Icon(painterResource(R.drawable.ic_qr), contentDescription = null) },
                onClick = { onScanQrClick(state) }
            )
        }

        // The pay button appears for PAID periods or payable sessions unless the rate type is
        // NOT_RATE. The group stage only picks PayButton over ButtonRow, and both report the same
        // state snapshot to onPayClick.
        if ((state.parkingPeriodType == ParkingSessionType.PAID || state.isPayable)
            && state.rateType != RateType.NOT_RATE) {
            Spacer(Modifier.height(Dimens.buttonTopSpacing))
            if (state.isGroupStage)
                PayButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.pay),
                    enabled = true,
                    onClick = { onPayClick(state) }
                )
            else ButtonRow(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.pay),
                enabled = true,
                onClick = { onPayClick(state) }
            )
        }
    }
}
