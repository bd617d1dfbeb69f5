/*
 * Checks the binding for one token and emits a single Boolean.
 */
package bankcard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BindStatusFlow(
    private val api: BankCardApiHolder,
    private val token: String
) {

    operator fun invoke(): Flow<Boolean> = flow {
        val response = api.bankCardApi.getBindStatus(token)
        // Only the exact, case-sensitive string "success" gives true; any other status gives
        // false.
        emit(response.status == "success")
    }
}
