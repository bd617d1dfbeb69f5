package com.callavo.sessions.presentation.sessions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.results.BackPressCallbackBinder
import app.ui.components.createComposeView
import component.registry.inject
import component.registry.viewModel
import session.ui.SessionHolder
import session.ui.ToolbarHost
import session.ui.ToolbarState

class ReceiptOpeningFragment : Fragment() {
    private val receiptState: ReceiptStateView by inject()
    private val toolbarBinder: ToolbarHost by inject()
    private val viewModel: ReceiptOpeningViewModel by viewModel()

    // Never read: the binder registers the callback against the view lifecycle when created.
    private val backPressedCallback: OnBackPressedCallback by BackPressCallbackBinder(this) {
        // Enabled from creation, so while registered it takes every system back press. Back goes
        // to the ViewModel as OnBackClick instead of popping the back stack here.
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onEvent(ReceiptOpeningEvent.OnBackClick)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = createComposeView {
        ReceiptContent(
            stateView = receiptState,
            onEvent = { viewModel.onEvent(it) }
        )
    }

    /**
     * The cast throws unless the injected ToolbarHost is a SessionHolder. Back and the bottom
     * navigation are both shown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (toolbarBinder as SessionHolder).toolbarState.value =
            ToolbarState(
                showBack = true,
                showBottomNav = true
            )
    }
}
