package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.invitation.InvitationAction
import app.invitation.InvitationEvent
import app.invitation.MemberInvitationUiState
import app.parking.ui.ErrorBlock
import app.parking.ui.LoadingIndicator
import app.results.Done
import app.results.Failure
import app.results.UiState
import app.ui.components.PrimaryButton
import app.ui.theme.AppTheme
import com.callavo.R
import invite.presentation.ShareOrCopyAction

/**
 * The group's invitation link, to copy or to share, and the way on. A refused link shows the
 * server's message, with a retry.
 */
@Composable
fun MemberInvitationScreen(state: UiState<*>, onEvent: (InvitationEvent) -> Unit) {
    val context = LocalContext.current
    when (state) {
        is Done<*> -> {
            val data = state.data as MemberInvitationUiState
            Column(Modifier.fillMaxSize().background(AppTheme.colors.background).padding(16.dp)) {
                data.groupName?.let { Text(it, color = AppTheme.colors.textPrimary, style = AppTheme.typography.title) }
                data.carNumber?.let { Text(it, color = AppTheme.colors.textPrimary, style = AppTheme.typography.carNumberStyle) }
                if (data.errorMessage.isNotEmpty()) {
                    Text(data.errorMessage, Modifier.padding(vertical = 16.dp), color = AppTheme.colors.error, style = AppTheme.typography.body)
                    TextButton(onClick = { onEvent(InvitationAction.Rejected) }) { Text(stringResource(R.string.retry)) }
                } else {
                    Text(stringResource(R.string.family_group_invite_text), Modifier.padding(vertical = 16.dp), color = AppTheme.colors.textSecondary, style = AppTheme.typography.body)
                    Text(data.link, color = AppTheme.colors.primary, style = AppTheme.typography.body)
                    TextButton(onClick = ShareOrCopyAction(onEvent, state, context, 0)) { Text(stringResource(R.string.family_group_copy_link)) }
                    TextButton(onClick = ShareOrCopyAction(onEvent, state, context, 1)) { Text(stringResource(R.string.family_group_share_link)) }
                }
                Spacer(Modifier.weight(1f))
                PrimaryButton(Modifier.fillMaxWidth().height(52.dp), stringResource(R.string.family_group_done), onClick = { onEvent(InvitationAction.Pending) })
            }
        }
        is Failure -> ErrorBlock { onEvent(InvitationAction.Closed) }
        else -> LoadingIndicator()
    }
}
