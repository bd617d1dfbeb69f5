/*
 * On each collection, requests a new card binding and emits the response's form URL paired with
 * its order number.
 */
package bankcard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BindCardFlow(
    private val api: BankCardApiHolder
) {

    operator fun invoke(): Flow<Pair<String, String>> = flow {
        val response = api.bankCardApi.bindCard().data
        emit(response.formUrl to response.orderNumber)
    }
}
