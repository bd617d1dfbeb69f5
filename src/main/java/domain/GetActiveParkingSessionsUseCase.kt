package domain

import app.session2.ParkingSession
import app.sessions.ParkingSessionRepository
import app.sessions.pollSessionsList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The open sessions (GET /api/me/stages), again every minute while collected. */
class GetActiveParkingSessionsUseCase(private val repository: ParkingSessionRepository) {
    operator fun invoke(number: String = ""): Flow<List<ParkingSession>> = flow { pollSessionsList(repository, number) }
}
