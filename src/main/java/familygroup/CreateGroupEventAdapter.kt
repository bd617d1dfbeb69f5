package familygroup

import builders.CoroutineBuilders
import app.ui.components.Checks
import core.UnitValue
import coroutines.DispatcherProvider
import helpers.ComposeHelpers
import state.Loaded

/**
 * Mode 1 wraps isGroupNameValid(String), and any other mode wraps onUiEvent(event). The name and
 * signature strings passed up must match the mode, since they describe the wrapped method.
 */
class CreateGroupEventAdapter(viewModel: FamilyGroupCreationViewModel, val mode: Int) :
    kotlin.jvm.internal.i_2(
        1,
        viewModel,
        FamilyGroupCreationViewModel::class.java,
        if (mode != 1) "onUiEvent" else "isGroupNameValid",
        if (mode != 1) {
            "onUiEvent(Lcom/example/family_group/presentation/create_group/FamilyGroupCreationUiEvent;)V"
        } else {
            "isGroupNameValid(Ljava/lang/String;)Z"
        }
    ),
    (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (this.mode) {
            0 -> {
                val familyGroupCreationUiEvent = o as FamilyGroupCreationUiEvent
                Checks.requireNotNullParam(familyGroupCreationUiEvent, "p0")
                val familyGroupCreationViewModel = this.receiver as FamilyGroupCreationViewModel
                // INACTIVE reloads cars in the background, and a CarGroup starts group creation.
                // ACTIVE rewrites the Loaded state through two default copies, the second setting
                // one string field to empty. Any other event is ignored.
                if (Checks.areEqual(familyGroupCreationUiEvent, CarSelection.INACTIVE)) {
                    CoroutineBuilders.launch(
                        ComposeHelpers.scopeOf(familyGroupCreationViewModel),
                        DispatcherProvider.background,
                        null,
                        LoadCarsCoroutine(familyGroupCreationViewModel, null),
                        2
                    )
                } else if (Checks.areEqual(familyGroupCreationUiEvent, CarSelection.ACTIVE)) {
                    val uiState = familyGroupCreationViewModel.uiState
                    val value = uiState.value
                    val loaded = if (value is Loaded) value else null
                    // Only a Loaded state with non-null data is changed; any other state is left
                    // as is.
                    if (loaded != null) {
                        val familyGroupCreationUiState = loaded.data as FamilyGroupCreationUiState?
                        if (familyGroupCreationUiState != null) {
                            val clearedState = FamilyGroupCreationUiState.copyWithDefaults(familyGroupCreationUiState, null, null, 7)
                            uiState.setValue(Loaded(FamilyGroupCreationUiState.copyWithDefaults(clearedState, null, "", 3)))
                        }
                    }
                } else if (familyGroupCreationUiEvent is CarGroup) {
                    val carGroup = familyGroupCreationUiEvent
                    CoroutineBuilders.launch(
                        ComposeHelpers.scopeOf(familyGroupCreationViewModel),
                        DispatcherProvider.background,
                        null,
                        CreateGroupCoroutine(familyGroupCreationViewModel, carGroup.groupName, carGroup.index, carGroup.carNumber, null),
                        2
                    )
                }
                return UnitValue.INSTANCE
            }
            else -> {
                val str = o as String
                Checks.requireNotNullParam(str, "p0")
                // Any non-empty name counts as valid, including one made only of spaces.
                return str.length > 0
            }
        }
    }
}
