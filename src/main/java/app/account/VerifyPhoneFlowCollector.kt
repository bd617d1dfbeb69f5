/*
 * Submits a phone verification code and emits one value: null when the HTTP status is successful,
 * otherwise the message read from the error body through the holder's errorAdapter.
 */
package app.account

import app.network.errorMessage
import com.callavo.account.data.entity.VerifyPhoneRequest
import kotlinx.coroutines.flow.FlowCollector

class VerifyPhoneFlowCollector(
    private val repository: AccountApiHolder,
    private val verificationCode: String,
) {
    suspend fun collect(collector: FlowCollector<String?>) {
        val response = repository.accountApi.verifyPhone(VerifyPhoneRequest(verificationCode))
        // Exceptions are not caught here; only non-2xx responses become an emitted message.
        if (response.isSuccessful) {
            collector.emit(null)
        } else {
            val error = response.errorMessage(repository.errorAdapter)
            collector.emit(error)
        }
    }
}
