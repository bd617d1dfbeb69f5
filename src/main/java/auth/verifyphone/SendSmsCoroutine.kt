/*
 * Saves account data with only the phone filled in and collects the resulting flow. Thrown errors
 * go to VerifyPhoneErrorHandler and emissions go to VerifyPhoneEmitter, both with kind 0.
 */
package auth.verifyphone

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class SendSmsCoroutine(
    private val viewModel: VerifyPhoneViewModel,
    private val phone: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.saveAccountDataUseCase.repository.saveAccountData(null, null, null, phone)
        @Suppress("UNCHECKED_CAST")
        result.catch(VerifyPhoneErrorHandler(viewModel, null, 0) as suspend FlowCollector<Nothing>.(Throwable) -> Unit)
            .collect(VerifyPhoneEmitter(viewModel, 0))
    }
}
