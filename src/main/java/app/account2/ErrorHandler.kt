/*
 * Logs a flow failure and routes it into the state of the view model that owns the flow. The kind
 * number picks both the view model type and its state holder. For kinds 0, 1, 3, 8 and 11 the
 * throwable goes to ComposeHelpers.emitError together with that state flow, while for kind 13 it
 * becomes a Failure in the scan result. Because it is passed to flow.catch, it only sees
 * exceptions thrown upstream of the catch, not those thrown by the collector.
 */
package app.account2

import app.account.editor.AccountEditorViewModel
import androidx.lifecycle.ViewModel
import app.parking.find.FindParkingViewModel
import app.payment.PaymentViewModel
import app.qrscan.ScanQrViewModel
import app.results.Failure
import app.util.logger
import common.ComposeHelpers
import invite.presentation.MemberInvitationViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

class ErrorHandler(
    private val kind: Int,
    private val target: ViewModel,
) : suspend (FlowCollector<Nothing>, Throwable) -> Unit {

    /** The form the flows' callers use; the continuation that they hand in is always null. */
    constructor(target: ViewModel, continuation: Continuation<*>?, kind: Int) : this(kind, target)

    override suspend fun invoke(collector: FlowCollector<Nothing>, throwable: Throwable) {
        logger(null).error(throwable)
        // The target must be the view model type that matches the kind, or the cast throws. Any
        // other kind number is only logged and leaves all state unchanged.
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
            3 -> {
                // MemberInvitationViewModel
                val vm = target as MemberInvitationViewModel
                ComposeHelpers.emitError(throwable, vm.uiState)
            }
            8 -> {
                // FindParkingViewModel
                val vm = target as FindParkingViewModel
                ComposeHelpers.emitError(throwable, vm.uiState)
            }
            11 -> {
                // PaymentViewModel
                val vm = target as PaymentViewModel
                ComposeHelpers.emitError(throwable, vm.paymentState)
            }
            13 -> {
                // ScanQrViewModel
                val vm = target as ScanQrViewModel
                // The scan result becomes the error that the screen shows; the throwable is also
                // logged.
                vm.scanResultFlow.value = Failure(throwable)
            }
        }
    }
}
