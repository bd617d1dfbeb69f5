package sessionusecases

import app.session2.ParkingSession
import app.sessions.ParkingSessionRepository
import app.sessions.pollSessionsList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The account's open sessions (of one car number, or all with ""), now and every minute after. */
class GetOpenSessionsUseCase(private val repository: ParkingSessionRepository) {
    operator fun invoke(number: String = ""): Flow<List<ParkingSession>> = flow { pollSessionsList(repository, number) }
}
