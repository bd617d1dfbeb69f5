package app.coroutines

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.parking.ui.ErrorBlock
import app.parking.ui.LoadingIndicator
import app.results.Done
import app.results.Failure
import app.ui.components.PrimaryButton
import app.ui.theme.AppTheme
import com.callavo.R
import joiningui.JoiningUiState

/**
 * The group that the link invites to, with its car, and the button that joins it while the link
 * is valid. The server's refusal shows under it.
 */
@Composable
fun JoinScreenContent(viewModel: FamilyGroupJoiningViewModel) {
    when (val state = viewModel.uiStateFlow.collectAsState().value) {
        is Done<*> -> {
            val data = state.data as JoiningUiState
            Column(Modifier.fillMaxSize().background(AppTheme.colors.background).padding(16.dp)) {
                Text(stringResource(R.string.family_group_join_text), color = AppTheme.colors.textSecondary, style = AppTheme.typography.body)
                Text(data.groupName, Modifier.padding(top = 8.dp), color = AppTheme.colors.textPrimary, style = AppTheme.typography.title)
                Text(data.carNumber, color = AppTheme.colors.textPrimary, style = AppTheme.typography.carNumberStyle)
                if (!data.isLinkValid) {
                    Text(stringResource(R.string.family_group_link_expired), Modifier.padding(top = 16.dp), color = AppTheme.colors.error, style = AppTheme.typography.body)
                }
                if (data.errorMessage.isNotEmpty()) {
                    Text(data.errorMessage, Modifier.padding(top = 16.dp), color = AppTheme.colors.error, style = AppTheme.typography.body)
                }
                Spacer(Modifier.weight(1f))
                PrimaryButton(Modifier.fillMaxWidth().height(52.dp), stringResource(R.string.family_group_join), onClick = { viewModel.join() }, enabled = data.isLinkValid)
            }
        }
        is Failure -> ErrorBlock(null)
        else -> LoadingIndicator()
    }
}
