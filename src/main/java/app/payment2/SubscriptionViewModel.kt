package app.payment2

import androidx.lifecycle.ViewModel
import app.billing.PaymentType
import app.cache.QuestionnaireCache
import app.data.BuySubscriptionUseCase
import app.data.BuySubscriptionWithQuestionnaireUseCase
import app.data.CurrentCardUseCase
import app.data.PaySessionUseCase
import app.navigation.Navigator
import app.results.Idle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SubscriptionViewModel constructor(
  val navigator: Navigator,
  val buySubscriptionUseCase: BuySubscriptionUseCase,
  val buySubscriptionWithQuestionnaireUseCase: BuySubscriptionWithQuestionnaireUseCase,
  val paySessionUseCase: PaySessionUseCase,
  val currentCardUseCase: CurrentCardUseCase,
  val questionnaireCache: QuestionnaireCache
) : ViewModel() {
  /**
   * Plain var: setting it notifies no observer, unlike loadingState.
   */
  var errorMessage: String? = null
  val loadingState = MutableStateFlow<Idle>(Idle)
  var pendingState: PaymentType? = null
  /**
   * Read-only view of loadingState for observers.
   */
  val loadingFlow = loadingState.asStateFlow()
  /**
   * Read once when a session starts; later changes don't redirect a running observation.
   */
  var planId = 0
  var currency: String? =
    "0"


}
