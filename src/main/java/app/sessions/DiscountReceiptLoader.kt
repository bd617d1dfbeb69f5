/*
 * Posts a scanned QR code as a discount receipt for one session, converts the reply into a
 * SessionDiscountInfo and emits it once to the collector. Nothing here catches errors, so a failed
 * request reaches the collector as an exception.
 */
package app.sessions

import app.session.mapping.DateFormats
import app.session2.SessionDiscountInfo
import app.session2.SessionInfo
import com.callavo.sessions.data.entity.QrCodeApiModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<SessionDiscountInfo>.loadDiscountReceipt(
    qrCode: String,
    service: ParkingSessionRepository,
    sessionId: String
) {
    val qrCodeModel = QrCodeApiModel(qrCode)
    val sessionDiscountApiModel =
        service.parkingSessionApi.createDiscountReceipt(sessionId, qrCodeModel).data

    val sessionDiscountInfo = SessionDiscountInfo(
        sessionDiscountApiModel.minutes,
        sessionDiscountApiModel.sessionInfo.run {
            SessionInfo(
                id,
                number,
                DateFormats.dateTimeFormat.parseDateTime(startedAt, true),
                notPaidAmount,
                paidUntil?.let {
                    DateFormats.isoDateTimeFormat.parseDateTime(it, true)
                }
            )
        }
    )
    emit(sessionDiscountInfo)
}
