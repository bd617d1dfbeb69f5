package app.account2

import app.account.editor.AccountEditorViewModel
import androidx.lifecycle.ViewModel
import app.util.logger
import common.ComposeHelpers
import kotlinx.coroutines.flow.FlowCollector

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
        }
    }
}
