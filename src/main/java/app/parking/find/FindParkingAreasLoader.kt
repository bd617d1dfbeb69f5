package app.parking.find

import app.flow.CoroutineLambda
import app.location.CurrentLocationFlow
import app.location.ParkingAreasFlow
import app.account2.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn

class FindParkingAreasLoader(
    private val viewModel: FindParkingViewModel,
    private val forceRefresh: Boolean
) {
    suspend fun load(scope: CoroutineScope) {
        val locationSources = viewModel.requestLocationUseCase.locationSources
        val locationFlow = flow(CurrentLocationFlow(forceRefresh, locationSources, null))

        val api = viewModel.loadParkingAreaUseCase.api
        val areasFlow = flow(ParkingAreasFlow(api, null))

        // Emits only once both flows have produced a value, then on every change of either. Errors
        // from both go to the handler, and collection lasts as long as scope.
        combine(locationFlow, areasFlow, CoroutineLambda(viewModel, null, 4))
            .catch(ErrorHandler(viewModel, null, 8))
            .launchIn(scope)
    }
}
