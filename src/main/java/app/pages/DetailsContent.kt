package app.pages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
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
        for (line in session.invoicing) {
            val invoicing = line as InvoicingModel
            Text("${invoicing.title}: ${invoicing.titlePrice}", style = AppTheme.typography.caption, color = AppTheme.colors.textSecondary)
        }
        // A receipt's number opens it; AddressCallback's kinds 1 and 2 copy and share its link.
        ReceiptCard(session.receiptList as List<String>, AddressCallback(events, context, 1), AddressCallback(events, context, 2), onLoadReceipt)
    }
}
