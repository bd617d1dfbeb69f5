package auth.verifyphone

import kotlinx.coroutines.CoroutineScope

class SendSmsCoroutine(
    private val viewModel: VerifyPhoneViewModel,
    private val phone: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the phone argument is passed, and the other three are null. The result is handled
        // by the kind 0 action and collector.
        val result = viewModel.saveAccountDataUseCase.repository.saveAccountData(null, null, null, phone)
        nh.w_2(result, ViewModelFlowAction(viewModel, null, 0))
            .collect(ViewModelFlowCollector(viewModel, 0))
    }
}
