/*
 * Requests verification for the string passed as phone, which VerifyCodeRef supplies from the
 * entered code. Errors go to VerifyPhoneErrorHandler and emissions go to VerifyPhoneEmitter, both
 * with kind 1.
 */
package auth.verifyphone

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class VerifyCodeCoroutine(
    private val viewModel: VerifyPhoneViewModel,
    private val phone: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.verifyPhoneUseCase.repository.verifyPhone(phone)
        @Suppress("UNCHECKED_CAST")
        result.catch(VerifyPhoneErrorHandler(viewModel, null, 1) as suspend FlowCollector<Nothing>.(Throwable) -> Unit)
            .collect(VerifyPhoneEmitter(viewModel, 1))
    }
}
