/*
 * Click callback for the help menu items, choosing where to navigate from a fixed tag.
 */
package app.help

import app.onboarding3.OnboardingDestination
import app.screens.AboutScreen
import app.support.SupportScreen

// tag 0: support, 1: about, otherwise: onboarding
class HelpMenuClickHandler(
    private val vm: NavigatorViewModel,
    private val tag: Int,
) : Function0<Unit> {
    override fun invoke() {
        // HelpScreenContent passes tag 2 for the training item, which lands in the else branch.
        when (tag) {
            0 -> vm.navigator.navigate(SupportScreen)
            1 -> vm.navigator.navigate(AboutScreen.instance)
            else -> vm.navigator.navigate(OnboardingDestination(true), true)
        }
    }
}
