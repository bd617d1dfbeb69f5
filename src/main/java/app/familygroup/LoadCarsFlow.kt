/*
 * Loads the caller's cars from the profile endpoint and emits them as one CarList event. A null
 * car list becomes an empty list, and a failing request throws to the caller.
 */
package app.familygroup

import kotlinx.coroutines.flow.FlowCollector

class LoadCarsFlow(
    private val repository: FamilyGroupRepository,
) {
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        val carListDTO = repository.api.getMyCars().data
        collector.emit(
        app.familygroup.model.FamilyGroupEvent.CarList(
            carList = carListDTO.carList?.map { car ->
                familygroup.model.CarItem(
                    carNumber = car.number,
                    id = car.id
                )
            } ?: emptyList()
        )
    )
    }
}
