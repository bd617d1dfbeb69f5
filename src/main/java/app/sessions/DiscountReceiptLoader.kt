package app.sessions

import app.session.mapping.DateFormats
import app.session2.SessionDiscountInfo
import app.session2.SessionInfo
import com.callavo.sessions.data.entity.QrCodeApiModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits exactly once, after the discount is created for the session; request or mapping errors
 * reach the collector.
 */
internal suspend fun FlowCollector<SessionDiscountInfo>.loadDiscountReceipt(
    qrCode: String,
    service: ParkingSessionRepository,
    sessionId: String
) {
    val qrCodeModel = QrCodeApiModel(qrCode)
    val sessionDiscountApiModel =
        service.parkingSessionApi.createDiscountReceipt(sessionId, qrCodeModel).data

    val sessionDiscountInfo = SessionDiscountInfo(
        minutes = sessionDiscountApiModel.minutes,
        sessionInfo = sessionDiscountApiModel.sessionInfo.run {
            SessionInfo(
                id = id,
                number = number,
                startedAt = DateFormats.dateTimeFormat.s(startedAt, true),
                notPaidAmount = notPaidAmount,
                paidUntil = paidUntil?.let {
                    DateFormats.isoDateTimeFormat.s(it, true)
                }
            )
        }
    )
    emit(sessionDiscountInfo)
}
