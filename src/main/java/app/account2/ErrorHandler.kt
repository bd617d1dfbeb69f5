package app.account2

import app.account.editor.AccountEditorViewModel
import androidx.lifecycle.ViewModel
import common.ComposeHelpers
import familygroup2.FamilyGroupViewModel
import app.parking.find.FindParkingViewModel
import invite.presentation.MemberInvitationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import logging.logger
import app.login.LoginViewModel
import app.mycars.MyCarsViewModel
import app.account2.FamilyGroupStateUpdater
import onboarding.OnboardingViewModel
import app.payment.PaymentViewModel
import payment.options.PaymentOptionsViewModel
import app.qrscan.ScanQrViewModel
import questionnaire.QuestionnaireViewModel
import app.results.Failure
import scanstate.QrScanError
import screen.ScreenViewModel
import app.pages.SessionsViewModel
import subscription.BuySubscriptionsViewModel
import subscription.TransitionSpec
import app.ui.events.ParkingTariffViewModel
import app.startup2.UpdateViewModel
import app.updateversion.model.ValidationState

/**
 * Used as a flow catch handler. kind picks the view model type that target is cast to, so a kind
 * paired with the wrong target throws ClassCastException.
 */
class ErrorHandler(
    private val kind: Int,
    private val target: ViewModel,
) : suspend (FlowCollector<Nothing>, Throwable) -> Unit {

    /**
     * Nothing is emitted to the collector. The error ends the flow and reaches the screen only
     * through the target's state.
     */
    override suspend fun invoke(collector: FlowCollector<Nothing>, throwable: Throwable) {
        // Every kind logs first, including the branches that leave state untouched.
        logger(null).error(throwable)
        when (kind) {
            0 -> {
                // AccountViewModel
                val vm = target as AccountViewModel
                ComposeHelpers.emitError(throwable, vm.state)
            }
            1 -> {
                // AccountEditorViewModel
                val vm = target as AccountEditorViewModel
                ComposeHelpers.emitError(throwable, vm.dataState)
            }
            2 -> {
                // FamilyGroupViewModel
                val vm = target as FamilyGroupViewModel
                ComposeHelpers.emitError(throwable, vm.groupsState)
            }
            3 -> {
                // MemberInvitationViewModel
                val vm = target as MemberInvitationViewModel
                ComposeHelpers.emitError(throwable, vm.uiState)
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
                    vm.pageIndex.value = failure
                }
            }
            8 -> {
                // FindParkingViewModel
                val vm = target as FindParkingViewModel
                ComposeHelpers.emitError(throwable, vm.uiState)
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
            11 -> {
                // PaymentViewModel
                val vm = target as PaymentViewModel
                ComposeHelpers.emitError(throwable, vm.paymentState)
            }
            12 -> {
                // SessionsViewModel
                val vm = target as SessionsViewModel
                ComposeHelpers.emitError(throwable, vm.closedSessionsState)
            }
            13 -> {
                // ScanQrViewModel
                val vm = target as ScanQrViewModel
                // The scan result becomes the fixed QrScanError value, and the throwable is only
                // logged.
                vm.scanResultFlow.value = QrScanError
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
