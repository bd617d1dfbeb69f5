/*
 * Holds the verify-phone screen state in a MutableStateFlow and exposes the collaborators that the
 * action and coroutine classes in this package call directly.
 */
package auth.verifyphone

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import app.navigation.Navigator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import uistate.CountdownState
import usecase.SaveAccountDataUseCase
import usecase.VerifyPhoneUseCase

class VerifyPhoneViewModel(
    val navigator: Navigator,
    val resources: Resources,
    val verifyPhoneUseCase: VerifyPhoneUseCase,
    val saveAccountDataUseCase: SaveAccountDataUseCase
) : ViewModel() {
    /**
     * Starts with empty strings, a 12-second countdown and both flags false. _state is public
     * because the helper classes write to it, while state is the read-only view for the UI.
     */
    val _state = MutableStateFlow(VerifyPhoneSceneUiState("", "", "", CountdownState(12), false, false))
    val state: StateFlow<VerifyPhoneSceneUiState> = _state.asStateFlow()
}
