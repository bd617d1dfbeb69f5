package app.home2

import kotlinx.coroutines.flow.onEach
import app.results.Done

class PartnerPromotionsLoader(
    private val viewModel: HomeViewModel,
) {

    /**
     * Suspends until the promotions flow completes. While homeData is null, each emission is
     * dropped and the UI state is left unchanged.
     */
    suspend fun load() {
        viewModel.getPartnerPromotionsUseCase()
            .onEach { promotions ->
                viewModel.homeData = viewModel.homeData?.copy(promotionsState = promotions)
            }
            .collect {
                viewModel.homeData?.let { updated -> viewModel.mutableUiState.value = Done(updated) }
            }
    }
}
