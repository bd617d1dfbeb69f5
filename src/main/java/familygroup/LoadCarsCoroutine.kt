package familygroup

import carsdata.FetchCarsBlock
import app.ui.components.Checks
import collectors.IndexedCollector
import continuation.ContinuationHandle
import core.UnitValue
import coroutines.LaunchScope
import flows.BlockFlow
import flows.CatchingFlow
import intrinsics.SuspendMarker
import state.Loading
import suspension.SuspendingLambda

/**
 * Fetches the car list into the view model's state. create makes a fresh copy for each invocation.
 */
class LoadCarsCoroutine(
    val viewModel: FamilyGroupCreationViewModel,
    continuation: ContinuationHandle?
) : SuspendingLambda(2, continuation), (Any?, Any?) -> Any? {

    var label: Int = 0

    override fun create(value: Any?, continuation: ContinuationHandle?): ContinuationHandle {
        return LoadCarsCoroutine(viewModel, continuation)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope as LaunchScope, continuation as ContinuationHandle) as LoadCarsCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * label 0 is the first run, and label 1 is a resume after collect suspended. Any other label
     * throws. A failed result is rethrown in both cases.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Checks.throwOnFailure(result)
        } else {
            Checks.throwOnFailure(result)
            val familyGroupCreationViewModel = this.viewModel
            // Loading is published first, so the screen shows it while the fetch runs.
            familyGroupCreationViewModel.uiState.setValue(Loading.INSTANCE)
            val repository = familyGroupCreationViewModel.getCarListUseCase.repository
            val request = FetchCarsBlock(repository, null)
            val flow = BlockFlow(request)
            val errorHandler = FlowErrorHandler(familyGroupCreationViewModel, null, 0)
            val catchingFlow = CatchingFlow(flow, errorHandler)
            val collector = IndexedCollector(familyGroupCreationViewModel, 8)
            // label is set before collect, so a resume after suspension takes the finished branch
            // instead of fetching again.
            label = 1
            if (catchingFlow.collect(collector, this) === coroutineSingletons) {
                return coroutineSingletons
            }
        }
        return UnitValue.INSTANCE
    }
}
