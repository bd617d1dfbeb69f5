/*
 * Suspending event-scope block that returns the result of awaiting an event in the Main pass.
 */
package app.scroll

import app.input.EventPass
import app.input.EventScope

class MainContextLambda protected constructor(
) : suspend EventScope.() -> Any? {
    override suspend fun invoke(receiver: EventScope): Any? {
        return awaitEvent(receiver, EventPass.Main)
    }
}
