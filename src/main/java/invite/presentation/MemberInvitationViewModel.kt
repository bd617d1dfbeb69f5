/*
 * Holds the invitation screen state and turns each InvitationEvent into work. uiState starts at
 * JoinUiStateInitial, is rewritten by fetchInvitingLink, and is read back as Done when the user
 * accepts. Closed and Rejected refetch the link on the IO dispatcher, while Accepted and Pending
 * navigate. The share and copy actions hand the link to Android using the Context the event
 * carries. The public fields are read at event time, so whatever they hold then decides the
 * target.
 */
package invite.presentation

import android.content.Intent
import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.familygroup.screens.FamilyGroupScreen
import app.nav.groups.GroupDetailsScreen
import app.navigation.Navigator
import app.parking.ui.copyToClipboard
import app.startup2.MessageInterface
import app.usecase2.FamilyGroupUseCase
import com.callavo.R
import app.invitation.InvitationAction
import app.invitation.InvitationEvent
import app.invitation.MemberInvitationUiState
import app.invitation.OpenLinkAction
import app.invitation.ShowMessageAction
import app.results.Done
import app.results.JoinUiStateInitial
import app.results.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MemberInvitationViewModel(
    internal val getInvitingLinkUseCase: FamilyGroupUseCase,
    internal val resources: Resources,
    private val navigator: Navigator,
    private val messageInterface: MessageInterface
) : ViewModel() {
    /**
     * Only Pending, and therefore back(), reads this flag to choose between the group list and the
     * group details.
     */
    var navigatedFromCreation = false
    /**
     * groupId starts as an empty string rather than null, so the null branches below run only if a
     * caller assigns null.
     */
    var groupId: String? = ""
    var groupName: String? = ""
    var carNumber: String? = ""

    /**
     * This is the one writable state; fetchInvitingLink writes it from an IO coroutine, which
     * MutableStateFlow allows, and the UI sees only uiStateFlow.
     */
    internal val uiState = MutableStateFlow<UiState<*>>(JoinUiStateInitial)
    internal val uiStateFlow = uiState.asStateFlow()

    fun onUiEvent(uiEvent: InvitationEvent) {
        when (uiEvent) {
            // Closed and Rejected do the same thing: they reload the link, and a null groupId
            // makes them do nothing.
            InvitationAction.Closed -> {
                groupId?.let { groupId ->
                    viewModelScope.launch(Dispatchers.IO) {
                        fetchInvitingLink(groupId)
                    }
                }
            }

            InvitationAction.Rejected -> {
                groupId?.let { groupId ->
                    viewModelScope.launch(Dispatchers.IO) {
                        fetchInvitingLink(groupId)
                    }
                }
            }

            InvitationAction.Accepted -> {
                // Ignored unless the state is Done<*>; errorMessage is cleared before navigating
                // away.
                val data = (uiState.value as? Done<*>)?.data as MemberInvitationUiState?
                if (data != null) {
                    val newValue = MemberInvitationUiState.copy(data, "", 7)
                    val groupId = groupId
                    uiState.value = Done(newValue)
                    // A null groupId falls back to FamilyGroupScreen instead of a specific group's
                    // details.
                    if (groupId == null) {
                        navigator.navigate(FamilyGroupScreen.INSTANCE, true)
                    } else {
                        navigator.navigate(GroupDetailsScreen(groupId), true)
                    }
                }
            }

            is ShowMessageAction -> {
                // ShareOrCopyAction fills the message with the invitation link, so this sends the
                // link as plain text.
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(
                        Intent.EXTRA_TEXT,
                        uiEvent.message
                    )
                    type = "text/plain"
                }
                // The chooser gets a null title, and it is started from the Context supplied by
                // the event, because the view model holds no Context of its own.
                val shareInvitationIntent = Intent.createChooser(shareIntent, null)
                uiEvent.context.startActivity(shareInvitationIntent)
            }

            is OpenLinkAction -> {
                // Hands the link, the clip label, the copied-link string and messageInterface to
                // copyToClipboard.
                copyToClipboard(
                    uiEvent.context,
                    "MemberInvitation",
                    uiEvent.link,
                    uiEvent.context.getString(R.string.family_group_link_copied),
                    messageInterface
                )
            }

            InvitationAction.Pending -> {
                // Arriving from group creation returns to the group list. Otherwise the user goes
                // to this group's details, and nothing happens when groupId is null.
                if (navigatedFromCreation) {
                    navigator.navigate(FamilyGroupScreen.INSTANCE, true)
                } else {
                    groupId?.let { groupId ->
                        navigator.navigate(GroupDetailsScreen(groupId), true)
                    }
                }
            }
        }
    }

    /** Back goes where Pending does. */
    fun back() = onUiEvent(InvitationAction.Pending)
}
