package onboarding

import app.results.Failure
import app.results.JoinUiStateInitial
import app.util.logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import app.ui.composite.ResultEmitter

/** Shows the initial state, then collects the onboarding content into the view model. */
class LoadOnboardingSuspendLambda(private val viewModel: OnboardingViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The state is reset to initial first, so a repeated load shows that state until new
        // results arrive.
        viewModel.uiState.value = JoinUiStateInitial
        val flow = viewModel.getOnboardingUseCase.repository.fetch()

        // An error is logged and shown as a failure (ErrorHandler's kind 7 can't compile, see
        // ErrorHandler.2.kt); the pages reach the view model through ResultEmitter.
        flow.catch {
            logger("Onboarding").error(it)
            viewModel.uiState.value = Failure(it)
        }.collect(ResultEmitter(viewModel, 14))
    }
}
