/*
 * Renders the account screen inside AppTheme, reading the view model's uiState as Compose state so
 * the screen recomposes on each emission. Each screen callback is a coded reference object rather
 * than a lambda.
 */
package app.account2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.callavo.account.presentation.account.AccountFragment
import app.callbacks.FragmentAction
import app.theme2.AppTheme
import app.ui.components.AccountScreen

@Composable
internal fun AccountScreenContent(accountFragment: AccountFragment) {
    AppTheme {
        val uiState = accountFragment.viewModel.uiState.collectAsState().value
        // Callbacks bind to AccountScreen's parameters by position, so reordering these arguments
        // or changing a code quietly swaps which action a control triggers; code 13 goes to the
        // fragment instead of the view model.
        AccountScreen(
            uiState,
            RetryLoadReference(accountFragment.viewModel, 0),
            AccountActionReference(accountFragment.viewModel, 1),
            AccountActionReference(accountFragment.viewModel, 0),
            AccountActionReference(accountFragment.viewModel, 4),
            AccountActionReference(accountFragment.viewModel, 2),
            FragmentAction(accountFragment, 13),
            AccountActionReference(accountFragment.viewModel, 3)
        )
    }
}
