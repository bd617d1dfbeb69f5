package discount

import app.session2.SessionDiscountInfo
import app.sessions.ParkingSessionRepository
import app.sessions.loadDiscountReceipt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Sends a scanned receipt's QR text for a session and gives the discount that the server applied. */
class DiscountInfoUseCase(private val repository: ParkingSessionRepository) {
    operator fun invoke(sessionId: String, qrCode: String): Flow<SessionDiscountInfo> =
        flow { loadDiscountReceipt(qrCode, repository, sessionId) }
}
