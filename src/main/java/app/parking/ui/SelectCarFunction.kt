/*
 * Marks one car as selected in the current Done state by rebuilding the whole list.
 */
package app.parking.ui

import app.models.Car
import carlist.CarListItem
import app.results.Done

@Suppress("UNCHECKED_CAST")
class SelectCarFunction(private val viewModel: ChooseCarViewModel) :
    Function1<Car, Unit> {
    override fun invoke(car: Car) {
        val state = viewModel.cars.value
        // Clicks made before the data is loaded, or while the payload is null, are ignored.
        if (state is Done<*>) {
            val uiState = state.data as ChooseCarUiState? ?: return
            // Matching is by carId, so every item with the clicked id becomes selected and all
            // others are cleared; for example, clicking id 7 in [5, 7] gives [false, true].
            viewModel.carsMutable.value = Done(
                ChooseCarUiState(
                    uiState.subscriptionModel,
                    (uiState.cars as List<CarListItem>).map { item ->
                        CarListItem(
                            car = item.car,
                            isSelected = item.car.carId == car.carId
                        )
                    }
                )
            )
        }
    }
}
