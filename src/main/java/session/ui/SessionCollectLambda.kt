/*
 * Passes each value emitted by holder.sessionState to block while collection runs.
 */
package session.ui

class SessionCollectLambda(val holder: SessionHolder, val block: (Session?) -> Unit) {
    suspend fun run() {
        holder.sessionState.collect {
            block(it)
        }
    }
}
