package app.group

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.group2.GroupDetailsUiState
import app.parking.ui.ErrorBlock
import app.parking.ui.LoadingIndicator
import app.results.Done
import app.results.Failure
import app.ui.components.PrimaryButton
import app.ui.theme.AppTheme
import com.callavo.R
import familygroup.model.GroupMember
import familygroup.model.MemberRole

/**
 * The group's name, car and members, with what the account may do: invite, remove a member and
 * delete the group as its admin, or leave it as a member. Each success is confirmed in a dialog.
 */
@Composable
fun GroupDetailsContent(viewModel: FamilyGroupViewModel) {
    when (val state = viewModel.uiStateFlow.collectAsState().value) {
        is Done<*> -> GroupDetails(state.data as GroupDetailsUiState, viewModel::onEvent)
        is Failure -> ErrorBlock { viewModel.onEvent(GroupKind.third) }
        else -> LoadingIndicator()
    }
}

@Composable
private fun GroupDetails(data: GroupDetailsUiState, onEvent: (FeatureViewHolder) -> Unit) {
    Column(Modifier.fillMaxSize().background(AppTheme.colors.background).padding(16.dp)) {
        Text(data.groupName, color = AppTheme.colors.textPrimary, style = AppTheme.typography.title)
        Text(data.carNumber, color = AppTheme.colors.textPrimary, style = AppTheme.typography.carNumberStyle)
        Text(stringResource(R.string.family_group_members), Modifier.padding(top = 16.dp), color = AppTheme.colors.textSecondary, style = AppTheme.typography.caption)
        for (item in data.groupMember) {
            val member = item as GroupMember
            Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(member.name, color = AppTheme.colors.textPrimary, style = AppTheme.typography.body)
                    val role = if (member.role == MemberRole.ADMIN) R.string.family_group_admin else R.string.family_group_member
                    Text(stringResource(role), color = AppTheme.colors.textSecondary, style = AppTheme.typography.caption)
                }
                if (data.currentUserAdmin && !member.isCurrentClient) {
                    TextButton(onClick = { onEvent(GroupClient(data.groupId, member.id)) }) { Text(stringResource(R.string.family_group_remove)) }
                }
            }
        }
        Spacer(Modifier.weight(1f))
        if (data.canInvite) {
            PrimaryButton(Modifier.fillMaxWidth().height(52.dp), stringResource(R.string.family_group_invite), onClick = { onEvent(GroupKind.fourth) })
        }
        if (data.canDelete) {
            TextButton(onClick = { onEvent(GroupOnly(data.groupId)) }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.family_group_delete)) }
        }
        if (data.canLeave) {
            val me = data.groupMember.firstOrNull { (it as GroupMember).isCurrentClient } as GroupMember?
            TextButton(onClick = { onEvent(GroupBinding(data.groupId, me?.id)) }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.family_group_leave)) }
        }
    }
    // A removed member reloads the group; a deleted or left group returns to the group screen.
    val done = when {
        data.showSuccessMemberDeletionDialog -> R.string.family_group_member_removed to GroupKind.second
        data.showSuccessGroupDeletionDialog -> R.string.family_group_deleted to GroupKind.first
        data.showSuccessGroupLeavingDialog -> R.string.family_group_left to GroupKind.first
        else -> null
    }
    if (done != null) {
        AlertDialog(
            onDismissRequest = { onEvent(done.second) },
            confirmButton = { TextButton(onClick = { onEvent(done.second) }) { Text(stringResource(R.string.family_group_ok)) } },
            text = { Text(stringResource(done.first)) },
        )
    }
}
