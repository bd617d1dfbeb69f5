/*
 * Maps an integer index to one screen action: going back, marking the UI state done with no data,
 * or opening the account, support or help screen.
 */
package app.car

import navigation.screens.SupportScreen
import navigation.screens.HelpScreen
import navigation.screens.AccountScreen
import app.results.Done

/**
 * Dispatches one of the car number screen actions by index.
 */
class CarNumberActionRef(
    private val viewModel: AddCarNumberViewModel,
    private val actionIndex: Int
) {
    fun dispatchAction() {
        // Any index outside 0 to 3, negatives included, falls through to the help screen. Index 1
        // only changes state and does not navigate.
        when (actionIndex) {
            0 -> viewModel.navigator.back()
            1 -> viewModel.mutableUiState.value = CarNumberUiState.copy(viewModel.mutableUiState.value, Done(null))
            2 -> viewModel.navigator.navigate(AccountScreen())
            3 -> viewModel.navigator.navigate(SupportScreen)
            else -> viewModel.navigator.navigate(HelpScreen.INSTANCE)
        }
    }
    operator fun invoke() {
        dispatchAction()
    }
}
