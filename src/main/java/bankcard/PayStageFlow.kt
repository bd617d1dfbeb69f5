/*
 * Pays one stage: on collection it calls fixStage and then payStage, and emits the payment result
 * converted to CardResult.
 */
package bankcard

import app.card.CardResult
import app.compose.util.toCardResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PayStageFlow(
    private val repository: ProfileFieldMapper,
    private val stageId: String
) {

    operator fun invoke(): Flow<CardResult> = flow {
        with(repository.paymentApi) {
            // payStage is only sent after this returns, and if fixStage throws, the payment is
            // never tried.
            fixStage(stageId)
            emit(payStage(stageId).toCardResult())
        }
    }
}
