package screens

import androidx.compose.runtime.Composer
import app.results.UiState
import subscription.SubscriptionScreenKt

/** Re-runs the info screen's state content with its captured arguments when it recomposes. */
class StateContentRecomposer(
    private val uiState: UiState<*>,
    private val onButtonClick: ((Boolean) -> Unit)?,
    private val onHideErrorClicked: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        SubscriptionScreenKt.stateContent(changedFlags or 1, defaultFlags, composer, uiState, onHideErrorClicked, onButtonClick)
    }
}
