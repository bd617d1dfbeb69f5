/*
 * Draws the onboarding screen for a fragment in one of two modes chosen by kind. Any kind other
 * than 0 wraps a new kind-0 instance in a composableLambda with key 1552149590 and passes it to
 * AppTheme. Kind 0 reads the view model's uiStateFlow and hands that state and a UiEventHandlerRef
 * bound to the same view model to r_2.C.
 */
package onboarding

import androidx.compose.runtime.internal.composableLambda
import com.callavo.onboarding.presentation.OnboardingFragment
import app.callbacks.j_2
import app.callbacks.n_2
import kh.z_2
import theme.AppThemeKt
import app.results.UiState
import w.r_2

class OnboardingContentLambda(private val fragment: OnboardingFragment, private val kind: Int) : (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, changed: Int) {
        when (kind) {
            0 -> {
                // The masked value must be exactly 2 before the skip check runs. For example,
                // changed = 2 gives 2, and if H() returns true, V() is called and nothing is
                // drawn; changed = 3 gives 3 and always draws.
                if ((changed and 0xb) == 2) {
                    val n = composer as n_2
                    if (n.H()) {
                        n.V()
                        return
                    }
                }
                // If fragment.viewModel.value is not an OnboardingViewModel, both casts below
                // fail.
                val code = OnboardingFragment.defaultCode
                // The state is read through the composer, so a new value from uiStateFlow
                // redraws this screen.
                r_2.C(
                    z_2.H((fragment.viewModel.value as OnboardingViewModel).uiStateFlow, composer).value as UiState,
                    UiEventHandlerRef(fragment.viewModel.value as OnboardingViewModel),
                    composer,
                    8
                )
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val n = composer as n_2
                    if (n.H()) {
                        n.V()
                        return
                    }
                }
                AppThemeKt.AppTheme(null, null, composableLambda(composer, 1552149590, true, OnboardingContentLambda(fragment, 0)), composer, 384, 3)
                return
            }
        }
    }
}
