package app.payment2

import app.results.Idle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class PaySessionCoroutine(
  private val viewModel: SubscriptionViewModel
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.loadingState.value= Idle.INSTANCE
    // Follow the current card for the selected plan
    val id = viewModel.planId
    val flow = viewModel.currentCardUseCase.observeItem(id)
    // Suspends until the flow ends; an upstream error is stored in errorMessage and ends
    // collection. Once the card is current, the session is paid.
    flow
      .catch { viewModel.errorMessage = it.message }
      .collect(PaymentStatusCollector(viewModel))
  }
}
