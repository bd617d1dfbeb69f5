/*
 * Shows a receipt in Compose from the "link" argument, forwarding every screen event to
 * ReceiptOpeningViewModel. System back presses enter the same event path as OnBackClick, and
 * onViewCreated turns on the toolbar back button.
 */
package com.callavo.sessions.presentation.sessions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.results.BackPressCallbackBinder
import ui.composeContent
import component.registry.inject
import component.registry.viewModel
import session.ui.SessionHolder
import session.SessionConfig
import session.ToolbarController

class ReceiptOpeningFragment : Fragment() {
    private val toolbarBinder: ToolbarController<*> by inject()
    private val viewModel: ReceiptOpeningViewModel by viewModel()

    // Never read: the binder registers the callback against the fragment's lifecycle when created.
    private val backPressedCallback = BackPressCallbackBinder(this) {
        // Back presses and on-screen events both reach onEvent, so the view model handles them
        // alike.
        viewModel.onEvent(ReceiptOpeningEvent.OnBackClick)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = composeContent {
        // A missing "link" becomes an empty string; no arguments bundle at all throws.
        ReceiptContent(
            link = requireArguments().getString("link").orEmpty(),
            onEvent = { viewModel.onEvent(it) }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (toolbarBinder as SessionHolder).configState.value = SessionConfig(backButtonEnable = true)
    }
}
