package onboarding

import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.j_2
import navigation.Navigator
import nh.g1_2
import nh.x1_2
import app.results.JoinUiStateInitial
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
     * Starts false and is separate from isOnboardingPreferenceCompleted. It decides whether
     * Welcome only navigates back.
     */
    var isOnboardingSeen: Boolean = false
    val pageIndex: x1_2
    val pageIndexFlow: g1_2
    val isOnboardingPreferenceCompleted: Boolean

    init {
        pageIndex = j_2.o(JoinUiStateInitial)
        // pageIndexFlow wraps pageIndex and starts from the same initial state.
        pageIndexFlow = g1_2(pageIndex)

        // A missing stored value counts as not completed. The value is read once at construction,
        // so later writes are not reflected here.
        val stored = (getOnboardingPreferenceUseCase as GetOnboardingPreferenceUseCaseImpl)
            .repository.preferences.onboardingShown.get() as Boolean?
        isOnboardingPreferenceCompleted = stored ?: false
    }
}
