/*
 * Joins the current-location flow with the parking-areas flow and publishes each joined result as
 * a Done state on the view model. Errors from either flow or from the transform go to
 * ErrorHandler. load returns as soon as collection is launched in the given scope.
 */
package app.parking.find

import app.location.CurrentLocationFlow
import app.location.ParkingAreasFlow
import app.results.Done
import app.account2.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import org.threeten.bp.Clock
import org.threeten.bp.ZoneOffset

class FindParkingAreasLoader(
    private val viewModel: FindParkingViewModel,
    private val forceRefresh: Boolean
) {
    suspend fun load(scope: CoroutineScope) {
        val locationSources = viewModel.requestLocationUseCase.locationSources
        val locationFlow = CurrentLocationFlow(forceRefresh, locationSources).flow()

        val api = viewModel.loadParkingAreaUseCase.api
        val areasFlow = ParkingAreasFlow(api).flow()

        // combine emits nothing until both flows have produced a value, then emits again on each
        // new value from either flow.
        combine(locationFlow, areasFlow) { coordinates, items ->
            // The timestamp is taken when this value arrives, in UTC epoch seconds.
            val timestamp = Clock.system(ZoneOffset.UTC).instant().epochSecond
            // A null coordinates pair throws here, and the catch below handles that exception.
            viewModel.uiState.value = Done(FindParkingUiState(items, coordinates!!.first, coordinates.second, timestamp))
        }
            .catch(ErrorHandler(viewModel, null, 8))
            .launchIn(scope)
    }
}
