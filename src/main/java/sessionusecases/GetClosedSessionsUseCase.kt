package sessionusecases

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.session2.ClosedSessionGroup
import app.sessions.ParkingSessionRepository
import app.sessions.SessionPagingSource
import kotlinx.coroutines.flow.Flow

/** The account's closed sessions grouped by day, loaded page by page as the list scrolls. */
class GetClosedSessionsUseCase(private val repository: ParkingSessionRepository) {
    operator fun invoke(): Flow<PagingData<ClosedSessionGroup>> =
        Pager(PagingConfig(pageSize = 10)) { SessionPagingSource(repository.parkingSessionApi) }.flow
}
