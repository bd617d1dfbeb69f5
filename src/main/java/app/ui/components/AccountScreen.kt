/*
 * Renders the account screen from a UiState. A Done shows the profile, the cars and the navigation
 * items, a Failure shows a message with a retry, and any other state shows a centred progress. All
 * actions leave through the callbacks, and the composables keep no state beyond the scroll
 * position. The error dialog therefore stays up until the caller clears showErrorDialog, usually
 * in onDismissError. LoadFailed and MessageDialog are public so other screens can use them too.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.account2.AccountUiState
import app.models.Car
import app.results.Done
import app.results.Failure
import app.results.UiState
import app.ui.theme.AppTheme
import com.callavo.R

/**
 * The account overview: the profile and cars, and the items that lead on from here. A failed load
 * shows its retry.
 */
@Composable
fun AccountScreen(
    uiState: UiState<AccountUiState>,
    onRetry: () -> Unit,
    onProfile: () -> Unit,
    onMyCars: () -> Unit,
    onFamilyGroup: () -> Unit,
    onPaymentOptions: () -> Unit,
    onLogout: () -> Unit,
    onDismissError: () -> Unit,
) {
    Box(Modifier.fillMaxSize().background(AppTheme.colors.background)) {
        // UiState is not sealed, so the else branch catches JoinUiStateInitial and any other
        // subclass, and all of them show as loading.
        when (uiState) {
            is Done -> AccountContent(
                uiState.data as AccountUiState, onProfile, onMyCars, onFamilyGroup, onPaymentOptions, onLogout, onDismissError
            )
            is Failure -> LoadFailed(Modifier.align(Alignment.Center), onRetry)
            else -> CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
}

@Composable
private fun AccountContent(
    state: AccountUiState,
    onProfile: () -> Unit,
    onMyCars: () -> Unit,
    onFamilyGroup: () -> Unit,
    onPaymentOptions: () -> Unit,
    onLogout: () -> Unit,
    onDismissError: () -> Unit,
) {
    val account = state.account
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(stringResource(R.string.my_account), color = AppTheme.colors.textPrimary, style = AppTheme.typography.title)
        // A null first name still takes its line, as an empty title, whereas the contact lines
        // below are dropped when absent.
        Text(account.firstName.orEmpty(), Modifier.padding(top = 16.dp), color = AppTheme.colors.textPrimary, style = AppTheme.typography.title)
        // listOfNotNull skips a missing phone, email or birthday. The phone gains a plus sign, so
        // 79001234567 shows as +79001234567.
        for (line in listOfNotNull(account.phone?.let { "+$it" }, account.email, account.birthday)) {
            Text(line, Modifier.padding(top = 4.dp), color = AppTheme.colors.textPrimary, style = AppTheme.typography.body)
        }
        Text(stringResource(R.string.account_cars), Modifier.padding(top = 16.dp), color = AppTheme.colors.textPrimary, style = AppTheme.typography.body)
        // filterIsInstance drops any entry that is not a Car, nulls included, so only real car
        // numbers are listed.
        for (car in account.carList.filterIsInstance<Car>()) {
            Text(car.carNumber, Modifier.padding(top = 4.dp), color = AppTheme.colors.textPrimary, style = AppTheme.typography.title)
        }
        HorizontalDivider(Modifier.padding(top = 16.dp))
        AccountItem(stringResource(R.string.account_profile), onProfile)
        AccountItem(stringResource(R.string.account_my_cars), onMyCars)
        // The family group item appears only when the state enables it. The other four items
        // always show.
        if (state.isEnabledFamilyGroup) AccountItem(stringResource(R.string.account_family_group), onFamilyGroup)
        AccountItem(stringResource(R.string.account_payment_options), onPaymentOptions)
        AccountItem(stringResource(R.string.account_logout), onLogout)
    }
    // The dialog is drawn over the loaded content while showErrorDialog is true, without replacing
    // the screen behind it.
    if (state.showErrorDialog) MessageDialog(stringResource(R.string.technical_error_try_later), onDismissError)
}

/**
 * Each item is a full-width tappable text. Because padding comes after clickable, the 14dp above
 * and below also counts as part of the tap area.
 */
@Composable
private fun AccountItem(text: String, onClick: () -> Unit) {
    Text(
        text,
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 14.dp),
        color = AppTheme.colors.primary,
        style = AppTheme.typography.body,
    )
}

/** A load that failed: its message and the retry. */
@Composable
fun LoadFailed(modifier: Modifier, onRetry: () -> Unit) {
    // The caller's modifier lets AccountScreen centre this block in its Box, and the 16dp spacing
    // keeps the message apart from the button.
    Column(
        modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(stringResource(R.string.account_load_error), color = AppTheme.colors.textPrimary, style = AppTheme.typography.body)
        // The button gets a bare Modifier, so it sizes to its own text.
        PrimaryButton(Modifier, stringResource(R.string.update_retry_btn), onClick = onRetry)
    }
}

/** A message with its OK; both dismiss it. */
@Composable
fun MessageDialog(text: String, onDismiss: () -> Unit) {
    // Tapping outside, pressing back and pressing OK all call onDismiss. The dialog only
    // disappears once the caller stops composing it.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) } },
        text = { Text(text) },
    )
}
