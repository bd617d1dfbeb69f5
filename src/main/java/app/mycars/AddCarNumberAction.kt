/*
 * Opens the car number editor with no car id or number, to add a new car.
 */
package app.mycars

import screens.EditCarNumberScreen

class AddCarNumberAction(private val viewModel: MyCarsViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.navigator.navigate(
            EditCarNumberScreen(
                null,
                null,
            ),
        )
    }
}
