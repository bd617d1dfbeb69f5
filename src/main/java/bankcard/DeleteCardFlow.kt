/*
 * Deletes one card by id when collected, and emits Unit once the request returns.
 */
package bankcard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteCardFlow(
    private val api: BankCardApiHolder,
    private val cardId: Int
) {

    operator fun invoke(): Flow<Unit> = flow {
        api.bankCardApi.deleteCard(cardId)
        // If the request throws, nothing is emitted.
        emit(Unit)
    }
}
