/*
 * Navigates from the questionnaire to the subscription purchase step, choosing the screen by a
 * feature flag and doing nothing when no offer is selected.
 */
package questionnaire

import app.screens2.ChooseCarSubscriptionScreen
import app.screens2.OldBuySubscriptionScreen
import feature.flags.FeatureFlags
import app.env.FeatureEntry

internal class CompleteCallbackRef(
    private val viewModel: QuestionnaireViewModel
) : () -> kotlin.Unit {
    override fun invoke() {
        val selected = viewModel.selectedQuestionnaire ?: return

        // With the joint-payment flag on, the selected offer goes to car choice first; otherwise
        // it goes to the older purchase screen.
        if (FeatureFlags.isFeatureEnabled(FeatureEntry.JointPaymentForSubscriptionAndSession)) {
            viewModel.navigator.navigate(ChooseCarSubscriptionScreen(selected))
        } else {
            viewModel.navigator.navigate(OldBuySubscriptionScreen(selected))
        }
    }
}
