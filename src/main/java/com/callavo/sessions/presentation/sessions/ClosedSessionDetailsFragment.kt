/*
 * Shows the details of one closed session in Compose and reports an event for it once. onCreate
 * reads the ClosedSession from the arguments and hands it to the view model inside viewModelScope.
 * onCreateView wires the back action to navigateUp and receipt requests to getReceipt.
 * onViewCreated enables the toolbar back button.
 */
package com.callavo.sessions.presentation.sessions

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.pages.ClosedSessionDetailsViewModel
import app.pages.DetailsContent
import ui.composeContent
import app.session2.ClosedSession
import component.registry.inject
import component.registry.viewModel
import kotlinx.coroutines.launch
import session.ui.SessionHolder
import session.SessionConfig
import session.ToolbarController

class ClosedSessionDetailsFragment : Fragment() {

    private val toolbarBinder: ToolbarController<*> by inject()

    private val viewModel: ClosedSessionDetailsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-creation from saved state returns here, so the event is reported only on the first
        // creation, not after rotation.
        if (savedInstanceState != null) return
        val args = arguments
        val session = if (args != null) {
            // API 33 adds the typed getSerializable overload; older releases use the untyped call
            // with a cast.
            if (Build.VERSION.SDK_INT >= 33) {
                args.getSerializable("ClosedSession.id", ClosedSession::class.java)
            } else {
                args.getSerializable("ClosedSession.id") as ClosedSession
            }
        } else {
            null
        } ?: return
        // The report runs in the view model's scope, so it outlives the fragment's view.
        viewModel.viewModelScope.launch {
            viewModel.reportEvent(session)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeContent {
        DetailsContent(
            viewModel = viewModel,
            onBack = { findNavController().navigateUp() },
            onLoadReceipt = { url -> viewModel.getReceipt(url) }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (toolbarBinder as SessionHolder).configState.value = SessionConfig(backButtonEnable = true)
    }
}
