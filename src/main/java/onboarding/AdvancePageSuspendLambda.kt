package onboarding

import onboarding2.OnboardingStep
import com.callavo.onboarding.presentation.entity.OnboardingUiEvent
import onboarding2.OnboardingUiState
import kh.w_2
import uistate.SuccessState
import app.results.UiState
import v0.g0_2

/** Scrolls to the next page, or sends the finishing event when the last page is shown. */
class AdvancePageSuspendLambda(
    private val pagerState: g0_2,
    private val uiState: UiState,
    private val onEvent: (OnboardingUiEvent) -> Unit
) : suspend (w_2) -> Unit {
    override suspend fun invoke(scope: w_2) {
        // On the last page, where the current index plus one equals the item count, Welcome is
        // sent instead of scrolling. For example, with 3 items this happens on page 2. Any state
        // other than SuccessState with OnboardingUiState fails the cast.
        if (pagerState.j() + 1 == ((uiState as SuccessState).data as OnboardingUiState).items.size) {
            onEvent(OnboardingStep.Welcome)
        } else {
            val nextPage = pagerState.j() + 1
            pagerState.g(nextPage, 0.0f, x.h_2.N1(0.0f, 7, null))
        }
    }
}
