/*
 * Adapts the view model into an InvitationEvent callback that forwards every event to onUiEvent.
 */
package invite.presentation

import app.invitation.InvitationEvent

class OnUiEventReference(
    private val receiver: MemberInvitationViewModel
) : (InvitationEvent) -> Unit {
    override fun invoke(p1: InvitationEvent) {
        receiver.onUiEvent(p1)
    }
}
