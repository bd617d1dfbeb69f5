package com.callavo.authorized_zone

import app.util.logger
import kotlinx.coroutines.flow.FlowCollector

/**
 * What the zone does when registering the push token fails: it logs the error and goes on.
 */
class AppStateTransform : suspend (FlowCollector<Unit>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, error: Throwable) {
        logger("Authorized_zone").error(error)
    }
}
