package com.callavo.subscriptions.presentation.buy.questionnaire

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import component.registry.ComponentRegistry
import payment.options.PaymentOptionsProvider
import questionnaire.QuestionnaireViewModel
import session.ui.SessionHolder
import session.SessionScreenState
import session.SessionUiHolder

class QuestionnaireSubscriptionFragment : Fragment() {

    private val argsHolder by lazy {
        ComponentRegistry.resolveComponent<PaymentOptionsProvider>()
            .provideQuestionnaireSubscriptionArgsHolder(
                this
            )
    }

    private val toolbarHolder: SessionUiHolder by lazy {
        ComponentRegistry.resolveComponent<PaymentOptionsProvider>()
            .provideQuestionnaireToolbarHolder()
    }

    /**
     * Resolved lazily, on the first read of uiState during composition.
     */
    private val viewModel: QuestionnaireViewModel by lazy {
        ComponentRegistry.resolveComponent<PaymentOptionsProvider>()
            .provideQuestionnaireSubscriptionViewModel(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        // QuestionnaireConnectedPage recomposes each time uiState emits a new value.
        val uiState by viewModel.uiState.collectAsState()
        QuestionnaireConnectedPage(uiState, viewModel)
    }

    /**
     * Runs on every view creation, so light toolbar icons are posted again after the view is
     * recreated. The cast throws if the provided holder is not a SessionHolder.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (toolbarHolder as SessionHolder).screenState.post(SessionScreenState(isLightIcons = true))
    }
}
