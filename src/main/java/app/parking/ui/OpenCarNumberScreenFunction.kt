/*
 * Click callback that opens EditCarNumberScreen with both arguments null, through the view model's
 * navigator.
 */
package app.parking.ui

import screens.EditCarNumberScreen

class OpenCarNumberScreenFunction(private val viewModel: ChooseCarViewModel) :
    Function0<Unit> {
    override fun invoke() {
        viewModel.navigator.navigate(EditCarNumberScreen(null, null))
    }
}
