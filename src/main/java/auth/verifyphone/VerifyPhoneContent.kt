/*
 * Composable body for the verify-phone fragment, split by kind. The outer kind (anything but 0)
 * checks the fragment arguments, copies them into the view model state, starts the resend timer
 * once and wraps the inner content in AppTheme. Kind 0 reads the view model state and renders
 * verifyPhoneScreen with three callbacks. Both kinds return early when the composer reports that
 * nothing changed.
 */
package auth.verifyphone

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import androidx.lifecycle.viewModelScope
import com.callavo.account.presentation.verify.VerifyPhoneFragment
import kotlinx.coroutines.launch
import theme.AppTheme

class VerifyPhoneContent(
    private val fragment: VerifyPhoneFragment,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // With (changed and 0xb) == 2 and skipping true, nothing this block reads has changed.
                // skipToGroupEnd() then skips the whole body.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val verifyPhoneScreenState =
                    kh.z_2.H(fragment.viewModel.state, composer).value as VerifyPhoneSceneUiState
                // The callbacks are passed in this order: navigate to the profile, submit a code,
                // request another SMS.
                ComposeCalls.verifyPhoneScreen(
                    verifyPhoneScreenState,
                    VerifyPhoneAction(fragment.viewModel, 0),
                    VerifyCodeRef(fragment.viewModel),
                    VerifyPhoneAction(fragment.viewModel, 1),
                    composer,
                    0,
                    0
                )
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Both arguments must be present. If either is missing, the activity is finished,
                // but AppTheme is still called below in the same pass.
                val oldPhoneNumberArg = fragment.arguments?.getString("arg_old_phone_number")
                val newPhoneNumberArg = fragment.arguments?.getString("arg_new_phone_number")
                if (oldPhoneNumberArg != null && newPhoneNumberArg != null) {
                    val viewModel = fragment.viewModel
                    val stateFlow = viewModel._state
                    // Once the state holds these exact numbers, later recompositions skip both the
                    // write and the timer launch. A differing pair writes again and launches
                    // another timer.
                    if (stateFlow.value.oldPhoneNumber != oldPhoneNumberArg ||
                        stateFlow.value.newPhoneNumber != newPhoneNumberArg
                    ) {
                    stateFlow.value = stateFlow.value.copy(
                        oldPhoneNumber = oldPhoneNumberArg,
                        newPhoneNumber = newPhoneNumberArg
                    )
                    // The first run with these arguments writes them and launches a new timer
                    // starting at 120 seconds. That replaces the initial countdown set in the view
                    // model.
                    viewModel.viewModelScope.launch(block = ResendTimerCoroutine(viewModel, 120))
                    }
                } else {
                    fragment.requireActivity().finish()
                }
                // The inner content is the kind-0 instance wrapped by composableLambda under a
                // fixed key, so it runs the kind-0 branch above.
                AppTheme(
                    null,
                    null,
                    composableLambda(composer, 1469265147, true, VerifyPhoneContent(fragment, 0)),
                    composer,
                    384,
                    3
                )
            }
        }
    }
}
