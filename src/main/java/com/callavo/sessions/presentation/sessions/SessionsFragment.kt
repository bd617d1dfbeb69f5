package com.callavo.sessions.presentation.sessions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import app.pages.SessionsContent
import app.pages.SessionsViewModel
import app.ui.components.createComposeView
import com.callavo.R
import component.registry.inject
import component.registry.viewModel
import session.ui.SessionHolder
import session.ui.ToolbarHost
import session.ui.ToolbarState

class SessionsFragment : Fragment() {

    private val sessionsViewModel: SessionsViewModel by viewModel<SessionsViewModel>()

    private val sessionsState: SessionsStateView by inject()
    private val toolbarBinder: ToolbarHost by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listens on the grandparent's fragment manager. The discount screen must post
        // "discount_result_key" there, with the payload under "result".
        parentFragment?.parentFragmentManager?.setFragmentResultListener(
            "discount_result_key",
            this
        ) { _, bundle ->
            val receiptData = bundle.getParcelable<ReceiptData>("result")
            // receiptData is null when "result" is missing, and that null is passed on unchanged.
            sessionsViewModel.onDiscountSelected(receiptData)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            // The strings are resolved inside composition with stringResource, so they follow
            // configuration changes such as locale.
            SessionsContent(
                stateView = sessionsState,
                onBuyCard = { sessionsViewModel.onBuyCard() },
                onParkTap = { sessionsViewModel.onBuySession(ParkingType.QR) },
                onParkAutoTap = { sessionsViewModel.onBuySession(ParkingType.AUTO) },
                onStatusClick = { tag -> sessionsViewModel.onStatusClick(tag) },
                onCardClick = { card -> sessionsViewModel.onCardClick(card) },
                resources = app.ui.AppResources(
                    emptySessions = stringResource(R.string.fragment_sessions_empty),
                    inactiveSessions = stringResource(R.string.fragment_sessions_tab_inactive)
                )
            )
        }
    }

    /**
     * Unlike the detail screens, this one hides the bottom navigation and sets a title. The
     * ToolbarHost must be a SessionHolder.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (toolbarBinder as SessionHolder).toolbarState.value =
            ToolbarState(titleRes = R.string.my_sessions, showBack = true, showBottomNav = false)
    }
}
