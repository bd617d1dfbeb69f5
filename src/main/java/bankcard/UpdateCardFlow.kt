/*
 * Sends the update request for one card id when collected, and emits Unit after it returns.
 */
package bankcard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateCardFlow(
    private val api: BankCardApiHolder,
    private val cardId: Int
) {

    operator fun invoke(): Flow<Unit> = flow {
        api.bankCardApi.updateCard(cardId)
        emit(Unit)
    }
}
