package app.coroutines

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.familygroup.InvitationTokenDecoder
import app.familygroup.JoinGroupFlow
import app.familygroup.model.FamilyGroupEvent
import app.navigation.Navigator
import app.results.Done
import app.results.JoinUiStateInitial
import app.results.UiState
import app.usecase2.NotificationUseCase
import app.usecase2.TokenUseCase
import com.callavo.R
import familygroup.model.TokenInfo
import joiningui.JoiningUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Joining a family group by an invitation link: the token is read here, and the server decides
 * whether it admits the account.
 */
class FamilyGroupJoiningViewModel(
    val joinGroupUseCase: NotificationUseCase,
    val decodeTokenUseCase: TokenUseCase,
    val resources: Resources,
    @JvmField val navigator: Navigator,
) : ViewModel() {
    /** The invitation token that the link carried. */
    var intentData: String? = null

    /** The group that the token names, once it is read. */
    var groupId = ""

    @JvmField
    val uiState = MutableStateFlow<UiState<*>>(JoinUiStateInitial)
    val uiStateFlow = uiState.asStateFlow()

    /** A token that can't be read shows as a Failure. */
    suspend fun decodeInvitationLink(link: String) {
        uiState.value = JoinUiStateInitial
        @Suppress("UNCHECKED_CAST")
        flow<TokenInfo?> { with(InvitationTokenDecoder(decodeTokenUseCase.tokenRepository, link)) { collect() } }
            .catch(CatchContinuation(this, null, 0) as suspend FlowCollector<TokenInfo?>.(Throwable) -> Unit)
            .collect { tokenInfo ->
                // A null TokenInfo gives empty strings and an invalid link.
                val carNumber = tokenInfo?.numberList?.firstOrNull() as String? ?: ""
                uiState.value = Done(JoiningUiState(carNumber, tokenInfo?.groupName ?: "", tokenInfo?.groupId ?: "", "", tokenInfo?.isLinkValid ?: false))
                groupId = tokenInfo?.groupId ?: ""
            }
    }

    /** Joined, the group's screen opens; refused, the server's message shows. */
    fun join(): Job = viewModelScope.launch(Dispatchers.IO) {
        @Suppress("UNCHECKED_CAST")
        flow { JoinGroupFlow(joinGroupUseCase.repository, groupId, intentData ?: "")(this) }
            .catch(CatchContinuation(this@FamilyGroupJoiningViewModel, null, 1) as suspend FlowCollector<Any>.(Throwable) -> Unit)
            .collect { result ->
                if (result is FamilyGroupEvent.JoinGroupSuccess) {
                    withContext(Dispatchers.Main, ShowMessageContinuation(this@FamilyGroupJoiningViewModel, groupId, null) as suspend CoroutineScope.() -> Any?)
                } else if (result is FamilyGroupEvent.JoinGroupError) {
                    val message = result.message ?: resources.getString(R.string.technical_error_try_later)
                    // The message shows only over a read invitation.
                    val state = (uiState.value as? Done<*>)?.data as JoiningUiState?
                    if (state != null) {
                        uiState.value = Done(state.copy(errorMessage = message))
                    }
                }
            }
    }
}
