/*
 * Sends help-screen and back requests to the view model's navigator.
 */
package app.braririo

import navigation.screens.HelpScreen

fun MainViewModel.openHelpScreen() {
    navigator.navigate(HelpScreen.INSTANCE)
}

fun MainViewModel.goBack() {
    navigator.navigateBack()
}
