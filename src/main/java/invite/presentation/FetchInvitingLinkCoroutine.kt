/*
 * Resets the invitation state, then streams the group's invite link from the repository, sending
 * failures to ErrorHandler and each emitted value to ResultEmitter bound to this view model.
 */
package invite.presentation

import app.account2.ErrorHandler
import app.familygroup.InviteLinkFlow
import app.results.JoinUiStateInitial
import app.ui.composite.ResultEmitter
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

internal suspend fun MemberInvitationViewModel.fetchInvitingLink(groupId: String) {
    uiState.value = JoinUiStateInitial
    val repository = getInvitingLinkUseCase.familyGroupRepository
    flow { InviteLinkFlow(repository, groupId)(this) }
        .catch(ErrorHandler(this, null, 3))
        .collect(ResultEmitter(this, 10))
}
