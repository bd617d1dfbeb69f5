/*
 * Switches to Dispatchers.Main.immediate and collects the holder's session state into block there,
 * suspending until that collection ends.
 */
package session.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DispatcherLaunchLambda(val holder: SessionHolder, val block: (Session?) -> Unit) {
    suspend fun run() {
        val sessionHolder = block
        withContext(Dispatchers.Main.immediate) {
            SessionCollectLambda(holder, sessionHolder).run()
        }
    }
}
