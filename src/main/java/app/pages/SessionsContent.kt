/*
 * Draws the sessions screen from two sources of a SessionsViewModel: uiStateFlow, whose Done data
 * is a SessionsUiState holding the open sessions and a discount result, and closedSessionsFlow, a
 * paging flow of closed sessions grouped by date. The chosen tab picks which source is shown.
 * Every tap goes back to the view model through SessionsEventHandler, with a kind number per
 * action. The closed row reuses ClosedSessionStatus from the details screen. The discount dialog
 * is drawn on either tab.
 */
package app.pages

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import app.results.Done
import app.results.Failure
import app.session.mapping.ClosedSessionMapper
import app.session2.ClosedSession
import app.session2.ParkingSession
import app.session2.SuccessResult
import app.ui.theme.AppTheme
import com.callavo.R
import ui.controls.RefreshType

/**
 * The account's parking sessions on two tabs: the open ones, each with its sum to pay and, where
 * the area gives one, a discount for a scanned receipt; and the closed ones by day, page by page.
 */
@Composable
fun SessionsContent(viewModel: SessionsViewModel) {
    val uiState by viewModel.uiStateFlow.collectAsState()
    // Paged. Reading an index below lets the pager load pages around it.
    val closedSessions = viewModel.closedSessionsFlow.collectAsLazyPagingItems()
    // selectedTab only seeds the state on first composition; after that, rememberSaveable keeps
    // the tab the user picked.
    val tab = rememberSaveable { mutableStateOf(viewModel.selectedTab) }
    Column(Modifier.fillMaxSize().background(AppTheme.colors.background)) {
        // The tab row (SelectorContentLambda's kind 1); SessionsEventHandler's kind 4 keeps the chosen tab.
        SelectorContentLambda(1, tab, SessionsEventHandler(viewModel, 4)).invoke()
        // Null unless uiState is Done. The cast throws if Done holds other data. It is read before
        // the tab branch so the dialog at the end can see it.
        val sessions = (uiState as? Done<*>)?.data as SessionsUiState?
        if (tab.value == SessionTab.Closed) {
            LazyColumn(Modifier.fillMaxSize()) {
                // itemCount counts day groups, not sessions. A group not loaded yet is null and
                // draws nothing.
                items(closedSessions.itemCount) { index ->
                    val group = closedSessions[index] ?: return@items
                    if (!group.hideDate) {
                        // Uses the same date format as the details screen.
                        Text(ClosedSessionMapper.dateFormat.formatDate(group.date), Modifier.padding(16.dp, 12.dp), style = AppTheme.typography.caption, color = AppTheme.colors.textSecondary)
                    }
                    // Kind 5 receives the tapped session. The cast throws if a group holds another
                    // type.
                    for (session in group.sessions) ClosedSessionRow(session as ClosedSession) { SessionsEventHandler(viewModel, 5).invoke(it) }
                }
            }
        } else if (uiState is Failure) {
            // Only reached on the open tab. The closed tab is checked first, so a failed uiState
            // never shows there.
            Text(stringResource(R.string.technical_error_try_later), Modifier.padding(16.dp), color = AppTheme.colors.textPrimary)
            TextButton(onClick = { viewModel.onRefresh(RefreshType.FULL) }) { Text(stringResource(R.string.retry)) }
        } else if (sessions == null) {
            // Any state that is neither Done nor Failure, such as the initial one, shows the
            // spinner.
            CircularProgressIndicator(Modifier.padding(16.dp).align(Alignment.CenterHorizontally))
        } else if (sessions.sessions.isEmpty()) {
            Text(stringResource(R.string.fragment_sessions_empty), Modifier.padding(16.dp), color = AppTheme.colors.textSecondary)
        } else {
            LazyColumn(Modifier.fillMaxSize()) {
                items(sessions.sessions) { session -> ActiveSessionCard(session, viewModel) }
            }
        }
        // Read outside the tab branches, so the dialog can appear over either tab.
        val discount = sessions?.discountResult
        if (discount is SuccessResult) {
            // The dialog keeps no state of its own. It closes only when a new uiState no longer
            // holds a SuccessResult.
            AlertDialog(
                onDismissRequest = viewModel::onDiscountShown,
                confirmButton = { TextButton(onClick = viewModel::onDiscountShown) { Text(stringResource(R.string.ok)) } },
                text = { Text(stringResource(R.string.session_discount_applied, discount.minutes)) },
            )
        }
    }
}

@Composable
private fun ActiveSessionCard(session: ParkingSession, viewModel: SessionsViewModel) {
    Column(Modifier.fillMaxWidth().padding(16.dp, 8.dp)) {
        Text(session.number, style = AppTheme.typography.carNumberStyle, color = AppTheme.colors.textPrimary)
        Text(session.area.name, style = AppTheme.typography.body, color = AppTheme.colors.textPrimary)
        // time is read as seconds. For example, 5430 gives 5430 / 3600 = 1 hour and 5430 % 3600 /
        // 60 = 1830 / 60 = 30 minutes.
        Text(stringResource(R.string.session_duration, session.time / 3600, session.time % 3600 / 60), style = AppTheme.typography.caption, color = AppTheme.colors.textSecondary)
        Row {
            // SessionsEventHandler kinds: 2 opens the payment of the session, 3 the QR scanner for it.
            TextButton(onClick = { SessionsEventHandler(viewModel, 2).invoke(session) }) { Text(stringResource(R.string.session_pay, session.amount)) }
            // Only areas flagged isDiscountAvailable get the scan button. It passes the session's
            // id, while the pay button passes the whole session.
            if (session.isDiscountAvailable) {
                TextButton(onClick = { SessionsEventHandler(viewModel, 3).invoke(session.id) }) { Text(stringResource(R.string.session_scan_receipt)) }
            }
        }
        // Separates each open card from the next.
        HorizontalDivider()
    }
}

@Composable
private fun ClosedSessionRow(session: ClosedSession, onClick: (ClosedSession) -> Unit) {
    // clickable comes before padding, so the padded border also takes the tap.
    Column(Modifier.fillMaxWidth().clickable { onClick(session) }.padding(16.dp, 8.dp)) {
        Text(session.placeName, style = AppTheme.typography.body, color = AppTheme.colors.textPrimary)
        Text("${session.carNumber}  ${session.timePeriod}", style = AppTheme.typography.caption, color = AppTheme.colors.textSecondary)
        Text(stringResource(R.string.rubles, session.amount), style = AppTheme.typography.body, color = AppTheme.colors.textPrimary)
        ClosedSessionStatus(session)
    }
}
