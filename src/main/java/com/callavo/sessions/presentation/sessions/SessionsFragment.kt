package com.callavo.sessions.presentation.sessions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.pages.SessionsContent
import app.session2.UiResult
import app.pages.SessionsViewModel
import ui.composeContent
import com.callavo.R
import ui.controls.RefreshType
import component.registry.inject
import component.registry.viewModel
import session.ui.SessionHolder
import session.SessionConfig
import session.ToolbarController

class SessionsFragment : Fragment() {

    val sessionsViewModel: SessionsViewModel by viewModel<SessionsViewModel>()

    private val toolbarBinder: ToolbarController<*> by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listens on the grandparent's fragment manager. The discount screen must post
        // "discount_result_key" there, with the payload under the same key.
        parentFragment?.parentFragmentManager?.setFragmentResultListener(
            "discount_result_key",
            this
        ) { _, bundle ->
            val receiptData = bundle.getSerializable("discount_result_key") as UiResult?
            // receiptData is null when the key is missing, and that null is passed on unchanged.
            sessionsViewModel.onDiscountSelected(receiptData)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The sessions are loaded anew each time the list is shown.
        sessionsViewModel.onRefresh(RefreshType.FULL)
        return composeContent {
            SessionsContent(sessionsViewModel)
        }
    }

    /**
     * Unlike the detail screens, this one hides the bottom navigation and sets a title. The
     * ToolbarHost must be a SessionHolder.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (toolbarBinder as SessionHolder).configState.value =
            SessionConfig(title = R.string.my_sessions, backButtonEnable = true)
    }
}
