/*
 * Copies the shown page data into homeData, then merges each subscriptions emission into it and
 * republishes it as Done.
 */
package app.home2

import kotlinx.coroutines.flow.onEach
import app.results.Done

class SubscriptionsLoader(
    private val viewModel: HomeViewModel,
) {

    suspend fun load() {
        // If the state is not Done, the loader returns without collecting subscriptions.
        val data = (viewModel.mutableUiState.value as? Done<MainPageUiState>)?.data ?: return

        viewModel.homeData = data.copy()

        viewModel.getMySubscriptionsUseCase()
            .onEach { subscriptions ->
                viewModel.homeData = viewModel.homeData?.copy(subscriptions = subscriptions)
            }
            .collect {
                viewModel.homeData?.let { updated -> viewModel.mutableUiState.value = Done(updated) }
            }
    }
}
