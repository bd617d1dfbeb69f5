/*
 * Click handler that opens the support screen through the home navigator.
 */
package app.home

import app.support.SupportScreen

class OpenSupportAction(private val receiver: HomeViewModel) : () -> Unit {
    override fun invoke() {
        receiver.navigator.navigate(SupportScreen)
    }
}
