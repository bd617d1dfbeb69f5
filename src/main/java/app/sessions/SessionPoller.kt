/*
 * Fetches one session by id, maps it and emits it, then waits a minute and repeats until the
 * coroutine is cancelled or a request throws.
 */
package app.sessions

import app.session.mapping.ParkingSessionMapper
import app.session2.ParkingSession
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ParkingSession>.pollSession(
    service: ParkingSessionRepository,
    sessionId: String
) {
    while (true) {
        val rawParkingSession = service.parkingSessionApi.getSessionById(sessionId).data
        emit(ParkingSessionMapper.toParkingSession(rawParkingSession))

        // Refresh once a minute
        delay(60_000L)
    }
}
