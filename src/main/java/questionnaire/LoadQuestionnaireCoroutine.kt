/*
 * Loads the questionnaire for the selected offer into the view model's uiState, resetting it to
 * the initial state first.
 */
package questionnaire

import app.results.Failure
import app.subscription.QuestionnaireFetcher
import app.domain.impl.GetSubscriptionQuestionnaireUseCaseImpl
import app.results.JoinUiStateInitial
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

internal class LoadQuestionnaireCoroutine(
    private val viewModel: QuestionnaireViewModel
) {
    suspend fun run() {
        viewModel.uiState.value = JoinUiStateInitial

        val subscriptionId = viewModel.selectedQuestionnaire?.id.orEmpty()

        // The repository is reached through the concrete implementation, so any other use case
        // type makes this cast throw.
        val useCase = viewModel.getSubscriptionQuestionnaireUseCase as GetSubscriptionQuestionnaireUseCaseImpl

        flow {
            QuestionnaireFetcher(useCase.repository, subscriptionId)(this)
        }
            .flowOn(Dispatchers.IO)
            .onCompletion { error ->
                if (error != null) {
                    viewModel.uiState.value = Failure(error)
                }
            }
            .catch { }
            .collect { questionnaire ->
                viewModel.uiState.value = questionnaire
            }
    }
}
