/*
 * Wraps a single-area fetch as a cold flow. Each collection calls the API for areaId and emits one
 * converted ParkingArea, and failures propagate as exceptions.
 */
package app.location

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import parking.ParkingArea

class ParkingAreaFlow(
    private val repository: ApiHolder,
    private val areaId: Int
) {

    fun flow(): Flow<ParkingArea> {
        return flow {
            repository.api.fetchArea(
                areaId = areaId
            ).run {
                emit(data.toParkingArea())
            }
        }
    }
}
