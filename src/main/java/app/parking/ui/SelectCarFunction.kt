package app.parking.ui

import app.models.Car
import app.parking.items.CarListItem
import app.results.Done

class SelectCarFunction(private val viewModel: ChooseCarViewModel) :
    Function1<Car, Unit> {
    override fun invoke(car: Car) {
        val state = viewModel.cars.value
        if (state is Done) {
            // A null payload returns without change. A non-null payload of another type throws
            // ClassCastException.
            val uiState = state.data as ChooseCarUiState? ?: return
            // Selection is matched by carId, so the clicked car's items become selected and every
            // other selection is cleared.
            viewModel.carsMutable.value = Done(
                ChooseCarUiState(
                    subscriptionModel = uiState.subscriptionModel,
                    cars = uiState.cars.map { item ->
                        CarListItem(
                            car = item.car,
                            selected = item.car.carId == car.carId
                        )
                    }
                )
            )
        }
    }
}
