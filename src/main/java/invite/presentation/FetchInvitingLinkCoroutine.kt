package invite.presentation

import app.familygroup.InviteLinkFlow
import app.familygroup.model.FamilyGroupEvent
import app.invitation.MemberInvitationUiState
import app.results.Done
import app.results.Failure
import app.results.JoinUiStateInitial
import com.callavo.R
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * This suspends on the caller's coroutine; the view model launches it on Dispatchers.IO.
 */
internal suspend fun MemberInvitationViewModel.fetchInvitingLink(groupId: String) {
    // Loading is set before the request, so every refetch replaces the previous result.
    uiState.value = JoinUiStateInitial
    val repository = getInvitingLinkUseCase.familyGroupRepository
    flow { InviteLinkFlow(repository, groupId)(this) }
        .catch { uiState.value = Failure(it) }
        .collect { result ->
            // On success the message is empty; on a refusal the link is empty and the message is the
            // server's, or the technical error when it gave none.
            if (result is FamilyGroupEvent.InviteLink) {
                uiState.value = Done(MemberInvitationUiState(groupName, carNumber, result.link, ""))
            } else if (result is FamilyGroupEvent.InviteLinkError) {
                val message = result.message ?: resources.getString(R.string.technical_error_try_later)
                uiState.value = Done(MemberInvitationUiState(groupName, carNumber, "", message))
            }
        }
}
