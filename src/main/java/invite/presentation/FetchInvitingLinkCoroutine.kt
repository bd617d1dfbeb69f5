package invite.presentation

import app.account2.ErrorHandler
import app.familygroup.InviteLinkFlow
import app.flow.ColdFlow
import app.flow.ContextFlow
import app.ui.composite.ResultEmitter
import com.callavo.utils.DataState

/**
 * This suspends on the caller's coroutine; the view model launches it on Dispatchers.IO.
 */
internal suspend fun MemberInvitationViewModel.fetchInvitingLink(groupId: String) {
    // Loading is set before the request, so every refetch replaces the previous result.
    uiState.value = DataState.Loading
    val repository = getInvitingLinkUseCase.familyGroupRepository

    ContextFlow(
        ColdFlow(InviteLinkFlow(repository, groupId, null)),
        ErrorHandler(this, null, 3)
    ).collect(ResultEmitter(this, 10))
}
