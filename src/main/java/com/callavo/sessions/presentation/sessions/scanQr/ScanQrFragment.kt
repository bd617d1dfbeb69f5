/*
 * Hosts the QR scanning screen for one session. onCreate stores the session id from the arguments
 * on ScanQrViewModel before any view exists; onCreateView renders the Compose screen against this
 * fragment. onViewCreated resets the toolbar to a default SessionConfig and starts collecting scan
 * state on the view's lifecycle.
 */
package com.callavo.sessions.presentation.sessions.scanQr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.qrscan.ScanQrScreen
import app.qrscan.collectScanState
import app.qrscan.ScanQrViewModel
import ui.composeContent
import component.registry.inject
import component.registry.viewModel
import kotlinx.coroutines.launch
import session.ui.SessionHolder
import session.SessionConfig
import session.ToolbarController

class ScanQrFragment : Fragment() {

    val scanQrViewModel: ScanQrViewModel by viewModel<ScanQrViewModel>()

    private val toolbarBinder: ToolbarController<*> by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "param_session_id" leaves an empty id; no arguments bundle throws.
        scanQrViewModel.sessionId =
            requireArguments().getString("param_session_id").orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeContent {
            ScanQrScreen(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Unlike the other session screens, the toolbar gets a default SessionConfig with no
        // explicit back button setting.
        super.onViewCreated(view, savedInstanceState)
        (toolbarBinder as SessionHolder).configState.value = SessionConfig()

        // The collection is cancelled when the view is destroyed and restarts with each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            // Leaves only on a completed scan; any other state keeps the screen open.
            collectScanState()
        }
    }
}
