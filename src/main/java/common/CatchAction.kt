package common

import app.mycars.MyCarsViewModel
import app.results.Failure
import kotlinx.coroutines.flow.FlowCollector

/** Ends a failed load of the cars as a Failure. */
class CatchAction(private val viewModel: MyCarsViewModel) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        viewModel.accountState.value = Failure(error)
    }
}
