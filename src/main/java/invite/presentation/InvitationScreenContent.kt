/*
 * Renders the invitation screen for a fragment by collecting its view model's read-only state flow
 * and passing it to MemberInvitationScreen. The screen's events go back to the view model's
 * onUiEvent.
 */
package invite.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.compose.MemberInvitationScreen
import com.callavo.family_group.presentation.invite.MemberInvitationFragment

class InvitationScreenContent(
    private val fragment: MemberInvitationFragment,
) {

    @Composable
    fun Display() {
        val uiState by fragment.viewModel.uiStateFlow.collectAsState()
        MemberInvitationScreen(uiState, OnUiEventReference(fragment.viewModel))
    }

    @Composable
    operator fun invoke() {
        Display()
    }
}
