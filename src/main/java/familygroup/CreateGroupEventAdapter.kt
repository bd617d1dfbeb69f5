/*
 * Turns screen callbacks into view-model actions. In mode 0 it handles a
 * FamilyGroupCreationUiEvent. CarSelection.INACTIVE relaunches car loading on the IO dispatcher,
 * CarSelection.ACTIVE rewrites the current form state in place, and a CarGroup launches
 * CreateGroupCoroutine with its fields. In every other mode it checks a group-name string.
 */
package familygroup

import androidx.lifecycle.viewModelScope
import app.results.Done
import app.ui.components.Checks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Mode 1 stands for isGroupNameValid(String), and any other mode for onUiEvent(event) of the
 * receiver.
 */
class CreateGroupEventAdapter(val receiver: FamilyGroupCreationViewModel, val mode: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (this.mode) {
            0 -> {
                // The argument must be a FamilyGroupCreationUiEvent or this cast throws. An event
                // that matches none of the three branches just returns Unit.
                val familyGroupCreationUiEvent = o as FamilyGroupCreationUiEvent
                val familyGroupCreationViewModel = this.receiver as FamilyGroupCreationViewModel
                if (Checks.areEqual(familyGroupCreationUiEvent, CarSelection.INACTIVE)) {
                    familyGroupCreationViewModel.viewModelScope.launch(Dispatchers.IO, block = LoadCarsCoroutine(familyGroupCreationViewModel))
                } else if (Checks.areEqual(familyGroupCreationUiEvent, CarSelection.ACTIVE)) {
                    // This branch runs synchronously on the caller's thread. It leaves the state
                    // untouched when the state is not Done or holds no data.
                    val uiState = familyGroupCreationViewModel.uiState
                    val value = uiState.value
                    val loaded = if (value is Done<*>) value else null
                    if (loaded != null) {
                        val familyGroupCreationUiState = loaded.data as FamilyGroupCreationState?
                        if (familyGroupCreationUiState != null) {
                            val clearedState = FamilyGroupCreationState.copy(familyGroupCreationUiState, null, null, 7)
                            uiState.value = Done(FamilyGroupCreationState.copy(clearedState, null, "", 3))
                        }
                    }
                } else if (familyGroupCreationUiEvent is CarGroup) {
                    val carGroup = familyGroupCreationUiEvent
                    familyGroupCreationViewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        block = CreateGroupCoroutine(familyGroupCreationViewModel, carGroup.groupName, carGroup.index, carGroup.carNumber),
                    )
                }
                return Unit
            }
            else -> {
                // The argument must be a String or the cast throws. Any non-empty name passes, so
                // " " gives true while "" gives false.
                val str = o as String
                return str.length > 0
            }
        }
    }
}
