/*
 * Fetches the saved cards and emits them as one list, mapping each item into a BankCard.
 */
package bankcard

import app.card.BankCard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCardsFlow(
    private val api: BankCardApiHolder
) {

    operator fun invoke(): Flow<List<BankCard>> = flow {
        val response = api.bankCardApi.getCards().data.map {
            // Copies the id, pan, payment system and current flag, in the order the BankCard
            // constructor takes them.
            BankCard(it.id, it.pan, it.paymentSystem, it.isCurrent)
        }
        emit(response)
    }
}
