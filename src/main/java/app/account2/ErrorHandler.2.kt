// A piece of the first commit's app/account2/ErrorHandler.kt: the kinds that don't stand in the built
// ErrorHandler.kt. Not built. Their logic stands readable in the built view models' own catch handlers:
// kind 2 in familygroup2.FamilyGroupViewModel.loadGroups, 5 in UpdateViewModel.checkVersion, 6 in app/mycars'
// CatchAction, 9 in ParkingTariffViewModel's load, 10 in PaymentOptionsViewModel.loadCards, 15 in
// LoadQuestionnaireCoroutine (its uiState is no UiState flow) and 16 in LoadSubscriptionsCoroutine. Kind 4 sets an
// isError that LoginSceneUiState doesn't have (LoginViewModel's catch handles it); kind 7 runs FamilyGroupStateUpdater
// (left out), which takes an AccountViewModel, so the onboarding's catch stands in LoadOnboardingSuspendLambda;
// kind 12 puts a UiState into SessionsViewModel.closedSessionsState, which holds PagingData; kind 14 and the last
// cast to ScreenViewModel and TransitionSpec, which no file holds. The built ErrorHandler.kt holds kinds 0, 1, 3,
// 8, 11 and 13.

import familygroup2.FamilyGroupViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.logger
import app.login.LoginViewModel
import app.mycars.MyCarsViewModel
import app.account2.FamilyGroupStateUpdater
import onboarding.OnboardingViewModel
import payment.options.PaymentOptionsViewModel
import questionnaire.QuestionnaireViewModel
import app.results.Failure
import screen.ScreenViewModel
import app.pages.SessionsViewModel
import subscription.BuySubscriptionsViewModel
import subscription.TransitionSpec
import app.ui.events.ParkingTariffViewModel
import app.startup2.UpdateViewModel
import app.updateversion.model.ValidationState

class ErrorHandler(
    private val kind: Int,
    private val target: ViewModel,
) : suspend (FlowCollector<Nothing>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Nothing>, throwable: Throwable) {
        // Every kind logs first, including the branches that leave state untouched.
        logger(null).error(throwable)
        when (kind) {
            2 -> {
                // FamilyGroupViewModel
                val vm = target as FamilyGroupViewModel
                ComposeHelpers.emitError(throwable, vm.groupsState)
            }
            4 -> {
                // LoginViewModel
                val vm = target as LoginViewModel
                val current = vm.uiState.value
                vm.uiState.value = current.copy(isError = true)
            }
            5 -> {
                // UpdateViewModel
                val vm = target as UpdateViewModel
                // This view model gets no throwable details, only the ERROR state and a false
                // flag.
                vm.updateType = ValidationState.ERROR
                vm.updateTypeState.value = false
            }
            6 -> {
                // MyCarsViewModel
                val vm = target as MyCarsViewModel
                ComposeHelpers.emitError(throwable, vm.accountState)
            }
            7 -> {
                // OnboardingViewModel
                val vm = target as OnboardingViewModel
                // If onboarding is neither completed nor seen, FamilyGroupStateUpdater runs on
                // Main. If it is seen, a Failure is posted. If it is completed but not seen, the
                // error is only logged.
                if (!vm.isOnboardingPreferenceCompleted && !vm.isOnboardingSeen) {
                    withContext(Dispatchers.Main, FamilyGroupStateUpdater(vm))
                } else if (vm.isOnboardingSeen) {
                    val failure = Failure(throwable)
                    vm.uiState.value = failure
                }
            }
            9 -> {
                // ParkingTariffViewModel
                val vm = target as ParkingTariffViewModel
                // The state gets a fresh Exception, not the caught throwable.
                vm.uiState.value = Failure(Exception())
            }
            10 -> {
                // PaymentOptionsViewModel
                val vm = target as PaymentOptionsViewModel
                ComposeHelpers.emitError(throwable, vm.state)
            }
            12 -> {
                // SessionsViewModel
                val vm = target as SessionsViewModel
                ComposeHelpers.emitError(throwable, vm.closedSessionsState)
            }
            14 -> {
                // ScreenViewModel
                val vm = target as ScreenViewModel
                ComposeHelpers.emitError(throwable, vm.state)
            }
            15 -> {
                // QuestionnaireViewModel
                val vm = target as QuestionnaireViewModel
                ComposeHelpers.emitError(throwable, vm.uiState)
            }
            16 -> {
                // BuySubscriptionsViewModel
                val vm = target as BuySubscriptionsViewModel
                ComposeHelpers.emitError(throwable, vm.mutableUiState)
            }
            else -> {
                // TransitionSpec
                val tr = target as TransitionSpec
                ComposeHelpers.emitError(throwable, tr.state)
            }
        }
    }
}
