/*
 * Redraws the onboarding screen with a fixed state and event callback, calling r_2.C when kind is
 * 0 and j_2.s for any other kind.
 */
package onboarding

import com.callavo.onboarding.presentation.entity.OnboardingUiEvent
import app.callbacks.j_2
import kh.z_2
import app.results.UiState
import w.r_2

class OnboardingRenderLambda(
    private val uiState: UiState,
    private val onEvent: (OnboardingUiEvent) -> Unit,
    private val changedFlags: Int,
    private val kind: Int
) : (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, changed: Int) {
        when (kind) {
            0 -> {
                // Setting the lowest bit always forces bit 0 on, so changedFlags 8 is passed on as
                // 9.
                r_2.C(uiState, onEvent, composer, z_2.Q0(changedFlags or 1))
                return
            }
            else -> {
                kotlin.jvm.internal.j_2.s(uiState, onEvent, composer, z_2.Q0(changedFlags or 1))
                return
            }
        }
    }
}
