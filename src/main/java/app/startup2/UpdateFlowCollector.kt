/*
 * Builds a version stream from the view model's repository, wraps it with an ErrorHandler bound to
 * the view model, and collects it with a CollectorDispatch of kind 8 that carries the route.
 */
package app.startup2

import app.account2.ErrorHandler
import app.flow.ColdFlow
import app.flow.CollectableFlow
import app.textnavigation.CollectorDispatch
import app.version.VersionsEmitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal class UpdateFlowCollector(
    private val viewModel: UpdateViewModel,
    private val route: String
) {
    suspend operator fun invoke() {
        // The repository is read at each invocation, so every call builds a new emitter from the
        // repository current at that time.
        val repository = viewModel.checkForNewVersionUseCase.repository
        val source = ColdFlow(VersionsEmitter(repository, null))
        // Versions are produced on the main dispatcher, then handled and collected for the given route.
        val flow = CollectableFlow(
            source.flowOn(Dispatchers.Main),
            ErrorHandler(viewModel, null, 5)
        )
        flow.collect(CollectorDispatch(8, viewModel, route))
    }
}
