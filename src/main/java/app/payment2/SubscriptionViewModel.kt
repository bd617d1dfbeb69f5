/*
 * Holds the injected navigator, use cases and questionnaire cache for a subscription payment
 * screen, together with its mutable screen state. PaySessionCoroutine reads planId and
 * currentCardUseCase from it, sets loadingState to Idle, and stores a failed card flow's message
 * in errorMessage.
 */
package app.payment2

import androidx.lifecycle.ViewModel
import app.cache.QuestionnaireCache
import app.data.CatalogUseCase
import app.data.ItemUseCase
import app.data.ProfileUseCase
import app.data.SettingsUseCase
import app.navigation.Navigator
import app.payment.PaymentType
import app.results.Idle
import app.results.LoadState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SubscriptionViewModel constructor(
  val navigator: Navigator,
  val buySubscriptionUseCase: SettingsUseCase,
  val buySubscriptionWithQuestionnaireUseCase: ProfileUseCase,
  val paySessionUseCase: CatalogUseCase,
  val currentCardUseCase: ItemUseCase,
  val questionnaireCache: QuestionnaireCache
) : ViewModel() {
  var errorMessage: String? = null
  /**
   * Starts at Idle; loadingFlow exposes this same state read-only.
   */
  val loadingState = MutableStateFlow<LoadState>(Idle.INSTANCE)
  var paymentType: PaymentType? = null
  /** Set once the payment screen has started the payment, so that its view made anew doesn't start it again. */
  var paymentStarted = false
  val loadingFlow = loadingState.asStateFlow()
  /**
   * Stays 0 until assigned, and its value is read only when observation of the card begins.
   */
  var planId = 0
  var currency: String? =
    "0"


}
