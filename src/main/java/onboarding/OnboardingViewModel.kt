/*
 * Holds the onboarding screen state in a MutableStateFlow and exposes it read-only as uiStateFlow.
 * The stored onboarding preference is read once at construction, and loading runs the shared load
 * lambda.
 */
package onboarding

import androidx.lifecycle.ViewModel
import app.navigation.Navigator
import app.results.JoinUiStateInitial
import app.results.UiState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import onboarding2.OnboardingUiState
import usecase.GetOnboardingPreferenceUseCase
import usecase.GetOnboardingPreferenceUseCaseImpl
import usecase.GetOnboardingUseCase
import usecase.UpdateOnboardingPreferenceUseCase

class OnboardingViewModel(
    val getOnboardingUseCase: GetOnboardingUseCase,
    val navigator: Navigator,
    getOnboardingPreferenceUseCase: GetOnboardingPreferenceUseCase,
    val updateOnboardingPreferenceUseCase: UpdateOnboardingPreferenceUseCase
) : ViewModel() {
    /**
     * Only read when Welcome arrives: while false, the preference is saved and MainScreen is
     * opened; when true, the navigator goes back instead.
     */
    var isOnboardingSeen: Boolean = false
    val uiState: MutableStateFlow<UiState<OnboardingUiState>>
    val uiStateFlow: StateFlow<UiState<OnboardingUiState>>
    val isOnboardingPreferenceCompleted: Boolean

    init {
        uiState = MutableStateFlow(JoinUiStateInitial)
        // uiStateFlow wraps uiState and starts from the same initial state.
        uiStateFlow = uiState.asStateFlow()

        // A stored null counts as not completed, so a missing preference gives false. The value is
        // never re-read, so later writes are not seen by this instance.
        val stored = (getOnboardingPreferenceUseCase as GetOnboardingPreferenceUseCaseImpl)
            .repository.preferences.onboardingShown.get() as Boolean?
        isOnboardingPreferenceCompleted = stored ?: false
    }

    /** Loads the onboarding pages into [uiState]; [navigatedFromHelp] is the flag set before it. */
    suspend fun loadOnboarding(navigatedFromHelp: Boolean) = coroutineScope { LoadOnboardingSuspendLambda(this@OnboardingViewModel)(this) }
}
