/*
 * Collects active parking sessions into the view model's shared homeData and republishes it as
 * Done after each list, publishing nothing while homeData is null.
 */
package app.home2

import kotlinx.coroutines.flow.onEach
import app.results.Done

class ActiveSessionsLoader(
    private val viewModel: HomeViewModel,
) {

    suspend fun load() {
        viewModel.getActiveParkingSessionsUseCase()
            .onEach { sessions ->
                viewModel.homeData = viewModel.homeData?.copy(sessions = sessions)
            }
            .collect {
                viewModel.homeData?.let { updated -> viewModel.mutableUiState.value = Done(updated) }
            }
    }
}
