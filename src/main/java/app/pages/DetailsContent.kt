package app.pages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.layout.ReceiptCard
import app.session.mapping.ClosedSessionMapper
import app.session2.ClosedSession
import app.session2.InvoicingModel
import app.ui.events.AddressCallback
import app.ui.theme.AppTheme
import com.callavo.R

/**
 * A closed session: where and when, the car, what it cost and what was billed, and the links of
 * its receipts (ReceiptCard), each to open, copy or share.
 */
@Composable
fun DetailsContent(viewModel: ClosedSessionDetailsViewModel, onBack: () -> Unit, onLoadReceipt: (String) -> Unit) {
    val session = viewModel.activeState.collectAsState().value ?: return
    val context = LocalContext.current
    // SessionsEventHandler's kind 0 copies and shares a receipt's link.
    val events = SessionsEventHandler(viewModel, 0)
    Column(Modifier.fillMaxSize().background(AppTheme.colors.background).verticalScroll(rememberScrollState()).padding(16.dp)) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.back)) }
        Text(session.placeName, style = AppTheme.typography.title, color = AppTheme.colors.textPrimary)
        Text(session.placeAddress, style = AppTheme.typography.body, color = AppTheme.colors.textSecondary)
        Text(session.carNumber, style = AppTheme.typography.carNumberStyle, color = AppTheme.colors.textPrimary)
        Text("${session.startedDateFormatted}  ${session.timePeriod}", style = AppTheme.typography.body, color = AppTheme.colors.textPrimary)
        Text(stringResource(R.string.session_duration, session.durationHours, session.durationMinutes), style = AppTheme.typography.body, color = AppTheme.colors.textPrimary)
        Text(stringResource(R.string.session_paid, session.amount, session.paidAmount), style = AppTheme.typography.body, color = AppTheme.colors.textPrimary)
        ClosedSessionStatus(session)
        // The invoicing lines grouped by the date they start on, in the order each date first appears
        // (app/scroll/ComposeContentLambda kind 16); with several dates each group shows its date.
        val groups = (session.invoicing as List<InvoicingModel>).groupBy { it.startedAt?.toLocalDate() }
        for ((date, lines) in groups) {
            if (groups.size > 1 && date != null) {
                Text(ClosedSessionMapper.dateFormat.formatDate(date), style = AppTheme.typography.body, color = AppTheme.colors.textPrimary)
            }
            for (invoicing in lines) {
                Text("${invoicing.title}: ${invoicing.titlePrice}", style = AppTheme.typography.caption, color = AppTheme.colors.textSecondary)
            }
        }
        // A receipt's number opens it; AddressCallback's kinds 1 and 2 copy and share its link.
        ReceiptCard(session.receiptList as List<String>, AddressCallback(events, context, 1), AddressCallback(events, context, 2), onLoadReceipt)
    }
}

/**
 * A closed session's status and tariff, chosen by its reason through BenefitTypeSwitchMap: an owed
 * session shows its amount an hour, a paid stage its paid amount, every other reason is free.
 */
@Composable
fun ClosedSessionStatus(session: ClosedSession) {
    val case = BenefitTypeSwitchMap.`$SwitchMap$benefits$BenefitType`[session.reasonType.ordinal]
    val status = when (case) {
        1 -> R.string.whitelist
        2 -> R.string.renter_discount
        3 -> R.string.by_subscription
        4 -> R.string.completed
        5 -> R.string.not_rate
        6, 7, 8 -> R.string.by_benefit
        9, 10 -> R.string.event
        else -> null
    }
    val tariff = when (case) {
        4 -> stringResource(R.string.cost_per_hour_float, session.amount)
        11 -> stringResource(R.string.cost_per_hour_float, session.paidAmount)
        else -> stringResource(R.string.free_tariff)
    }
    val colors = AppTheme.colors
    Row {
        if (status != null) {
            Text(stringResource(status), Modifier.padding(end = 8.dp), style = AppTheme.typography.caption, color = if (case == 1) colors.positive else if (case == 4) colors.completed else colors.neutral)
        }
        Text(tariff, style = AppTheme.typography.caption, color = if (case == 4) colors.completed else if (case == 11) colors.positive else colors.neutral)
    }
}
