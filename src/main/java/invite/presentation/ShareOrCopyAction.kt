package invite.presentation

import android.content.Context
import com.callavo.family_group.presentation.invite.entity.MemberInvitationUiEvent
import app.invitation.MemberInvitationUiState
import app.invitation.OpenLinkAction
import app.invitation.ShowMessageAction
import com.callavo.utils.DataState

/**
 * Variant 0 sends OpenLinkAction and any other value sends ShowMessageAction. A null onEvent makes
 * invoke do nothing.
 */
class ShareOrCopyAction(
    private val onEvent: ((MemberInvitationUiEvent) -> Unit)?,
    private val sharedState: DataState<MemberInvitationUiState>,
    private val context: Context,
    private val variant: Int
) : () -> Unit {
    /**
     * Both branches cast sharedState to Done, so invoke only after the link has loaded; Loading or
     * any other state throws.
     */
    override fun invoke() {
        when (variant) {
            // Copies the invitation link
            0 -> onEvent?.invoke(
                OpenLinkAction(context, (sharedState as DataState.Done<MemberInvitationUiState>).data.link)
            )
            // Shares the invitation link
            else -> onEvent?.invoke(
                ShowMessageAction(context, (sharedState as DataState.Done<MemberInvitationUiState>).data.link)
            )
        }
    }
}
