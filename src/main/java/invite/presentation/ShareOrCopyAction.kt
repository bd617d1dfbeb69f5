/*
 * Click callback that reads the invitation link from the captured state and sends it to onEvent.
 * Variant 0 sends it as OpenLinkAction to copy, and any other variant sends ShowMessageAction to
 * share.
 */
package invite.presentation

import android.content.Context
import app.invitation.InvitationEvent
import app.invitation.MemberInvitationUiState
import app.invitation.OpenLinkAction
import app.invitation.ShowMessageAction
import app.results.Done
import app.results.UiState

class ShareOrCopyAction(
    private val onEvent: ((InvitationEvent) -> Unit)?,
    private val sharedState: UiState<*>,
    private val context: Context,
    private val variant: Int
) : () -> Unit {
    /**
     * A state that is not Done throws on the cast, unless onEvent is null, since a safe call skips
     * evaluating its argument.
     */
    override fun invoke() {
        when (variant) {
            // Copies the invitation link
            0 -> onEvent?.invoke(
                OpenLinkAction(context, ((sharedState as Done<*>).data as MemberInvitationUiState).link)
            )
            // Shares the invitation link
            else -> onEvent?.invoke(
                ShowMessageAction(context, ((sharedState as Done<*>).data as MemberInvitationUiState).link)
            )
        }
    }
}
