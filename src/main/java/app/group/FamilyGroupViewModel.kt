/*
 * Holds the family group screen's state in a StateFlow and routes each screen event either to
 * navigation or to a suspend helper. The helpers are launched on the IO dispatcher in
 * viewModelScope, so they are cancelled when the view model is cleared. Each helper receives this
 * instance and reads or writes uiState, groupId and the use cases through it. This view model is
 * the only state they share.
 */
package app.group

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.Navigator
import app.familygroup.screens.FamilyGroupScreen
import app.familygroup.screens.MemberInvitationScreen
import app.results.JoinUiStateInitial
import app.results.UiState
import app.usecase2.PaymentUseCase
import app.usecase2.ProfileUseCase
import familygroup.model.DeleteMemberUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FamilyGroupViewModel(
    val getDetailsFamilyGroupUseCase: PaymentUseCase,
    val navigator: Navigator,
    val deleteMemberUseCase: DeleteMemberUseCase,
    val deleteGroupUseCase: ProfileUseCase,
) : ViewModel() {
    // Group data used for retries and navigation
    var groupId: String? = ""
    /**
     * groupName and carName go unchanged into MemberInvitationScreen; the group's load sets them.
     */
    var groupName: String = ""
    var carName: String = ""

    // Initialize UI state with JoinUiStateInitial
    @JvmField
    val uiState = MutableStateFlow<UiState<*>>(JoinUiStateInitial)
    /**
     * Observers read this read-only view, while the helpers write to uiState directly.
     */
    val uiStateFlow = uiState.asStateFlow()

    /**
     * Events matched with is carry their own ids. The GroupKind cases are matched by equality and
     * use the fields held here. An event that matches no branch is ignored.
     */
    fun onEvent(uiEvent: FeatureViewHolder) {
        when (uiEvent) {
            is GroupClient -> {
                viewModelScope.launch(Dispatchers.IO) {
                    LoadGroupDetailsSuspend(
                        this@FamilyGroupViewModel,
                        uiEvent.groupId,
                        uiEvent.clientId
                    ).invoke()
                }
            }

            is GroupOnly -> {
                viewModelScope.launch(Dispatchers.IO) {
                    RefreshGroupCoroutine(
                        this@FamilyGroupViewModel,
                        uiEvent.groupId
                    ).invoke()
                }
            }

            GroupKind.first -> {
                navigator.navigate(FamilyGroupScreen.INSTANCE, true)
            }

            // The second and third kinds take the same action: a reload of the current groupId.
            GroupKind.second -> {
                groupId?.let {
                    viewModelScope.launch(Dispatchers.IO) {
                        LoadGroupCoroutine(
                            this@FamilyGroupViewModel,
                            it
                        ).invoke()
                    }
                }
            }

            GroupKind.third -> {
                groupId?.let {
                    viewModelScope.launch(Dispatchers.IO) {
                        LoadGroupCoroutine(
                            this@FamilyGroupViewModel,
                            it
                        ).invoke()
                    }
                }
            }

            // The screen gets whatever groupName, carName and groupId hold when the event arrives.
            GroupKind.fourth -> {
                navigator.navigate(
                    MemberInvitationScreen(
                        groupName,
                        carName,
                        groupId,
                        false
                    )
                )
            }

            is GroupBinding -> {
                // The binding's name is passed into the helper's clientId parameter.
                viewModelScope.launch(Dispatchers.IO) {
                    ReloadGroupDetailsSuspend(
                        this@FamilyGroupViewModel,
                        uiEvent.groupId,
                        uiEvent.name
                    ).invoke()
                }
            }
        }
    }

    /** Loads the group into uiState. */
    suspend fun loadGroup(groupId: String) {
        // Unlike the event branches, this runs in the caller's coroutine and on the caller's
        // dispatcher.
        LoadGroupCoroutine(this, groupId).invoke()
    }

    fun back(carNumber: String?) {
        navigator.navigateBack()
    }
}
