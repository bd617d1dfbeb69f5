/*
 * Every minute, fetches the first page of open sessions filtered by number, including group
 * members' sessions, maps each one and emits the whole list. It stops only on cancellation or when
 * a request throws. Sessions beyond page 1 are never fetched.
 */
package app.sessions

import app.session.mapping.ParkingSessionMapper
import app.session2.ParkingSession
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<ParkingSession>>.pollSessionsList(
    service: ParkingSessionRepository,
    number: String
) {
    while (true) {
        val rawParkingSessions = service.parkingSessionApi.getOpenSessions(
            page = 1,
            opened = true,
            number = number,
            groupMembersStages = true,
        ).data
        val parkingSessions = rawParkingSessions.map { parkingSessionModel ->
            ParkingSessionMapper.toParkingSession(parkingSessionModel)
        }
        emit(parkingSessions)

        // Refresh once a minute
        delay(60_000L)
    }
}
