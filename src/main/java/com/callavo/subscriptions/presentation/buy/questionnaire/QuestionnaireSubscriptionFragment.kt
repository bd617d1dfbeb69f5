package com.callavo.subscriptions.presentation.buy.questionnaire

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.theme2.HippoTheme
import com.callavo.R
import component.registry.ComponentRegistry
import kotlinx.coroutines.launch
import questionnaire.LoadQuestionnaireCoroutine
import questionnaire.QuestionnaireViewModel
import session.SessionConfig
import subscription2.SubscriptionOffer
import ui.composeContent
import viewmodel.getLambda

class QuestionnaireSubscriptionFragment : Fragment() {

    /**
     * Resolved lazily, on first use in onCreate.
     */
    private val viewModel: QuestionnaireViewModel by lazy { getLambda<QuestionnaireViewModel>() }

    /**
     * The offer comes from the arguments; the questionnaire loads once, the retained view model
     * keeps it after recreation. A failed load leaves its Failure state on screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            viewModel.selectedQuestionnaire = requireArguments().getSerializable("param_subscription") as SubscriptionOffer
            viewModel.viewModelScope.launch { runCatching { LoadQuestionnaireCoroutine(viewModel).run() } }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeContent {
        // QuestionnaireConnectedPage recomposes each time uiState emits a new value.
        val uiState by viewModel.uiState.collectAsState()
        HippoTheme { QuestionnaireConnectedPage(uiState, viewModel) }
    }

    /**
     * Runs on every view creation, so the toolbar is set again after the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ComponentRegistry.sessionHolder().configState.value = SessionConfig(R.string.questionnaire_title, true)
    }
}
