package onboarding

import app.ui.composite.ResultEmitter
import app.onboarding.OnboardingFetcher
import app.account2.ErrorHandler
import kh.w_2
import nh.i_2
import app.results.JoinUiStateInitial

/** Shows the initial state, then collects the onboarding content into the view model. */
class LoadOnboardingSuspendLambda(private val viewModel: OnboardingViewModel) : suspend (w_2) -> Unit {
    override suspend fun invoke(scope: w_2) {
        // The state is reset to initial first, so a repeated load shows that state until new
        // results arrive.
        viewModel.pageIndex.k(JoinUiStateInitial)
        val repository = viewModel.getOnboardingUseCase.repository
        val flow = i_2(OnboardingFetcher(repository, null))
        // Errors are routed to ErrorHandler, and results reach the view model through
        // ResultEmitter.
        val handledFlow = nh.w_2(flow, ErrorHandler(viewModel, null, 7))
        val emitter = ResultEmitter(viewModel, 14)
        handledFlow.c(emitter)
    }
}
