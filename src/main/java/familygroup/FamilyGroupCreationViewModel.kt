package familygroup

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import builders.CoroutineBuilders
import coroutines.DispatcherProvider
import flows.MutableStateHolder
import flows.ReadOnlyState
import helpers.ComposeHelpers
import navigation.Navigator
import state.Loading
import usecase.CreateFamilyGroupUseCase
import usecase.GetCarListUseCase

class FamilyGroupCreationViewModel(
    val getCarListUseCase: GetCarListUseCase,
    val createFamilyGroupUseCase: CreateFamilyGroupUseCase,
    val resources: Resources,
    val navigator: Navigator
) : ViewModel() {

    /**
     * Starts as Loading. uiStateFlow is a read-only view over this same holder.
     */
    val uiState: MutableStateHolder = kotlin.jvm.internal.j_2.o(Loading.INSTANCE)
    val uiStateFlow: ReadOnlyState = ReadOnlyState(uiState)

    /**
     * The car list is requested as soon as the view model is created, on the background
     * dispatcher.
     */
    init {
        CoroutineBuilders.launch(
            ComposeHelpers.scopeOf(this),
            DispatcherProvider.background,
            null,
            LoadCarsCoroutine(this, null),
            2
        )
    }
}
