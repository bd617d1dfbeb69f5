package familygroup2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.familygroup.LoadGroupsFlow
import app.familygroup.screens.CreateFamilyGroupScreen
import app.nav.groups.GroupDetailsScreen
import app.navigation.Navigator
import app.results.Done
import app.results.Failure
import app.results.JoinUiStateInitial
import app.results.UiState
import app.usecase2.SubscriptionUseCase
import family.FamilyGroupUiState
import familygroup.model.GroupList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The family group screen: the account's groups, whether it may create one, and the ways on to
 * creating a group and to a group's management.
 */
class FamilyGroupViewModel(
    val getGroupsUseCase: SubscriptionUseCase,
    val navigator: Navigator,
) : ViewModel() {
    val groupsState = MutableStateFlow<UiState<*>>(JoinUiStateInitial)
    val groupsFlow = groupsState.asStateFlow()

    init {
        loadGroups()
    }

    /** A failed load shows as a Failure, which offers to load again. */
    fun loadGroups(): Job = viewModelScope.launch(Dispatchers.IO) {
        groupsState.value = JoinUiStateInitial
        flow { LoadGroupsFlow(getGroupsUseCase.repository)(this) }
            .catch { groupsState.value = Failure(it) }
            .collect {
                val groupList = it as GroupList
                groupsState.value = Done(FamilyGroupUiState(groupList.canCreate, groupList.groups))
            }
    }

    fun createGroup() = navigator.navigate(CreateFamilyGroupScreen.INSTANCE)

    fun openGroup(groupId: String) = navigator.navigate(GroupDetailsScreen(groupId))

    fun back() = navigator.navigateBack()
}
