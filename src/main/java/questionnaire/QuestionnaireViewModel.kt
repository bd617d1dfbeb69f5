/*
 * Holds the navigator, questionnaire use case, cache and shared state that the helper classes in
 * this package read and write.
 */
package questionnaire

import androidx.lifecycle.ViewModel
import cache.CacheStore
import app.domain.GetSubscriptionQuestionnaireUseCase
import app.results.JoinUiStateInitial
import app.navigation.Navigator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import subscription2.SubscriptionOffer

class QuestionnaireViewModel(
    val navigator: Navigator,
    val getSubscriptionQuestionnaireUseCase: GetSubscriptionQuestionnaireUseCase,
    val questionnaireCache: CacheStore
) : ViewModel() {
    /**
     * Set by the caller. While it is null, saving fields and completing do nothing.
     */
    var selectedQuestionnaire: SubscriptionOffer? = null

    /**
     * Holds JoinUiStateInitial, a loaded questionnaire or a Failure. subscriptionQuestionnaire is
     * the read-only view for the UI.
     */
    val uiState: MutableStateFlow<Any> = MutableStateFlow(JoinUiStateInitial)

    val subscriptionQuestionnaire: StateFlow<Any> = uiState.asStateFlow()
}
