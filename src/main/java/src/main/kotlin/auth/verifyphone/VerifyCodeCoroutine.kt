package auth.verifyphone

import kotlinx.coroutines.CoroutineScope

class VerifyCodeCoroutine(
    private val viewModel: VerifyPhoneViewModel,
    private val phone: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // phone holds the string given to VerifyCodeRef. The result is handled by the kind 1
        // action and collector.
        val result = viewModel.verifyPhoneUseCase.repository.verifyPhone(phone)
        nh.w_2(result, ViewModelFlowAction(viewModel, null, 1))
            .collect(ViewModelFlowCollector(viewModel, 1))
    }
}
