package invite.presentation

import com.callavo.family_group.presentation.invite.entity.MemberInvitationUiEvent

/**
 * Wraps onUiEvent as a plain function value, passed to the screen as its event callback.
 */
class OnUiEventReference(
    private val receiver: MemberInvitationViewModel
) : (MemberInvitationUiEvent) -> Unit {
    override fun invoke(p1: MemberInvitationUiEvent) {
        receiver.onUiEvent(p1)
    }
}
