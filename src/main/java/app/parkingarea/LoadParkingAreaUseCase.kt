package app.parkingarea

import app.location.ApiHolder
import app.location.ParkingAreaFlow

/**
 * The parking areas of the server: api pages through all of them, invoke loads one by its id.
 */
class LoadParkingAreaUseCase(val api: ApiHolder) {
    operator fun invoke(areaId: Int) = ParkingAreaFlow(api, areaId).flow()
}
