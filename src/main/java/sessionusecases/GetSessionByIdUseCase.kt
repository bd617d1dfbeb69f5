package sessionusecases

import app.session2.ParkingSession
import app.sessions.ParkingSessionRepository
import app.sessions.pollSession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** One session by its id, now and every minute after. */
class GetSessionByIdUseCase(private val repository: ParkingSessionRepository) {
    operator fun invoke(id: String): Flow<ParkingSession> = flow { pollSession(repository, id) }
}
