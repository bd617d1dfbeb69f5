/*
 * Clears the session, then opens the login screen; if clearSession throws, no navigation happens.
 */
package app.account2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

 class LogoutLambda(
     private val viewModel: AccountViewModel,
) : suspend (CoroutineScope) -> Unit {

     override suspend fun invoke(scope: CoroutineScope) {
        viewModel.logoutUseCase.clearSession()
        // Only the navigation is switched to Main, while the session clearing stays on the IO
        // dispatcher.
        withContext(Dispatchers.Main) {
            viewModel.navigator.toLogin()
        }
    }
}
