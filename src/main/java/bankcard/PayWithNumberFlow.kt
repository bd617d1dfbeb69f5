/*
 * Pays a subscription by posting the given number in the request body, and emits the converted
 * result.
 */
package bankcard

import app.card.CardResult
import app.compose.util.toCardResult
import com.callavo.payment.data.entity.NumberApiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PayWithNumberFlow(
    private val repository: ProfileFieldMapper,
    private val subscriptionId: String,
    private val number: String
) {

    operator fun invoke(): Flow<CardResult> = flow {
        // The flow is cold, so every collection sends a new payment request, and collecting it
        // twice pays twice.
        emit(
            repository.paymentApi
                .payWithNumber(subscriptionId, NumberApiModel(number))
                .toCardResult()
        )
    }
}
