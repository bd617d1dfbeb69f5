package familygroup

import carsdata.CreateGroupBlock
import app.ui.components.Checks
import continuation.ContinuationHandle
import core.UnitValue
import coroutines.LaunchScope
import flows.BlockFlow
import flows.CatchingFlow
import intrinsics.SuspendMarker
import state.Loaded
import state.Loading
import suspension.SuspendingLambda

/**
 * Creates a family group from the current Loaded state. carNumber goes only to the collector, not
 * to the repository request.
 */
class CreateGroupCoroutine(
    val viewModel: FamilyGroupCreationViewModel,
    val groupName: String,
    val index: Int,
    val carNumber: String,
    continuation: ContinuationHandle?
) : SuspendingLambda(2, continuation), (Any?, Any?) -> Any? {

    var label: Int = 0

    override fun create(value: Any?, continuation: ContinuationHandle?): ContinuationHandle {
        return CreateGroupCoroutine(viewModel, groupName, index, carNumber, continuation)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope as LaunchScope, continuation as ContinuationHandle) as CreateGroupCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED
        val state = label
        val unit = UnitValue.INSTANCE
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Checks.throwOnFailure(result)
        } else {
            Checks.throwOnFailure(result)
            val familyGroupCreationViewModel = this.viewModel
            val value = familyGroupCreationViewModel.uiState.value
            val loaded = if (value is Loaded) value else null
            // If the state is not Loaded with data, nothing is sent and the coroutine just
            // completes.
            if (loaded != null) {
                val familyGroupCreationUiState = loaded.data as FamilyGroupCreationUiState?
                if (familyGroupCreationUiState != null) {
                    // The cleared copy is taken before the state turns Loading, so the collector
                    // still receives the prior data.
                    val clearedState = FamilyGroupCreationUiState.copyWithDefaults(familyGroupCreationUiState, null, null, 7)
                    val loading = Loading.INSTANCE
                    familyGroupCreationViewModel.uiState.setValue(loading)
                    val useCase = familyGroupCreationViewModel.createFamilyGroupUseCase
                    val str = this.groupName
                    Checks.requireNotNullParam(str, "groupName")
                    val repository = useCase.repository
                    val request = CreateGroupBlock(repository, str, index, null)
                    val flow = BlockFlow(request)
                    // Errors go to FlowErrorHandler in mode 1; the car-loading path uses mode 0.
                    val errorHandler = FlowErrorHandler(familyGroupCreationViewModel, null, 1)
                    val catchingFlow = CatchingFlow(flow, errorHandler)
                    val collector = FamilyGroupCollector(this.viewModel, clearedState, this.groupName, index, carNumber)
                    // label is set before collect so a resume finishes instead of sending the
                    // request twice.
                    label = 1
                    if (catchingFlow.collect(collector, this) === coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
            }
        }
        return unit
    }
}
