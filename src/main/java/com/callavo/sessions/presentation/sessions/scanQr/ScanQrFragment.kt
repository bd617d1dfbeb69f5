package com.callavo.sessions.presentation.sessions.scanQr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.qrscan.ScanQrContent
import app.qrscan.ScanQrViewModel
import app.ui.components.createComposeView
import component.registry.inject
import component.registry.viewModel
import kotlinx.coroutines.launch
import session.ui.SessionHolder
import session.ui.ToolbarHost
import session.ui.ToolbarState

class ScanQrFragment : Fragment() {

    private val scanQrViewModel: ScanQrViewModel by viewModel<ScanQrViewModel>()

    private val scanQrStateView: ScanQrStateView by inject()
    private val toolbarBinder: ToolbarHost by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments() throws without arguments. A missing "param_session_id" becomes an
        // empty id.
        scanQrViewModel.sessionId =
            requireArguments().getString("param_session_id").orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            ScanQrContent(
                stateView = scanQrStateView,
                onScanResult = { code -> scanQrViewModel.onScanQr(code) },
                onFlashToggle = { on -> scanQrViewModel.onFlashToggle(on) },
                onBack = { findNavController().navigateUp() }
            )
        }
    }

    /**
     * The toolbar is hidden entirely on this screen. The cast requires the ToolbarHost to be a
     * SessionHolder.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (toolbarBinder as SessionHolder).toolbarState.value = ToolbarState(showToolbar = false)

        // Collected in the view lifecycle scope, so collection stops when the view is destroyed
        // and restarts with the new view.
        viewLifecycleOwner.lifecycleScope.launch {
            scanQrStateView.state.collect { state ->
                if (state is app.qrscan.ScanState.Completed &&
                    scanQrViewModel.isQrBelongsToCurrentUser(state.result)
                ) {
                    // Leaves only on a completed scan whose result belongs to the current user.
                    // Any other state keeps the screen open.
                    findNavController().navigateUp()
                }
            }
        }
    }
}
