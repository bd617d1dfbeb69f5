/*
 * Resets the view model's car number state to its initial join state, then either adds the plate
 * as a new car or edits the car whose id the view model holds.
 */
package app.car

import app.results.JoinUiStateInitial

class ApplyCarNumberSuspend(
    private val viewModel: AddCarNumberViewModel,
    private val plateNumber: String
) {

    suspend operator fun invoke() {
        viewModel.mutableUiState.value = CarNumberUiState.copy(viewModel.mutableUiState.value, JoinUiStateInitial)
        // carId is -1 when a new car is being added
        val carId = viewModel.carId
        if (carId == -1) {
            viewModel.addCarNumber(plateNumber)
        } else {
            viewModel.editCarNumber(carId, plateNumber)
        }
    }
}
