package onboarding

import onboarding2.OnboardingStep
import com.callavo.onboarding.presentation.entity.OnboardingUiEvent
import onboarding2.OnboardingUiState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.pager.PagerState
import app.results.Done
import app.results.UiState
import kotlinx.coroutines.CoroutineScope

/** Scrolls to the next page, or sends the finishing event when the last page is shown. */
class AdvancePageSuspendLambda(
    private val pagerState: PagerState,
    private val uiState: UiState<OnboardingUiState>,
    private val onEvent: (OnboardingUiEvent) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // On the last page, where the current index plus one equals the item count, Welcome is
        // sent instead of scrolling. For example, with 3 items this happens on page 2. Any state
        // other than Done with OnboardingUiState fails the cast.
        if (pagerState.currentPage + 1 == (uiState as Done).data.onboarding.size) {
            onEvent(OnboardingStep.Welcome)
        } else {
            val nextPage = pagerState.currentPage + 1
            pagerState.animateScrollToPage(nextPage, 0.0f, spring())
        }
    }
}
