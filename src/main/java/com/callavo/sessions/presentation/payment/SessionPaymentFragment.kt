package com.callavo.sessions.presentation.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.payment.PaymentViewModel
import app.ui.components.createComposeView
import component.registry.inject
import component.registry.viewModel
import session.ui.SessionHolder
import session.ui.ToolbarHost
import session.ui.ToolbarState

class SessionPaymentFragment : Fragment() {

    private val paymentViewModel: PaymentViewModel by viewModel<PaymentViewModel>()

    private val paymentStateView: PaymentStateView by inject()
    private val toolbarBinder: ToolbarHost by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments() throws if the fragment has no arguments. A missing
        // "ParkingSession.id" becomes an empty session id, not null.
        paymentViewModel.sessionId = requireArguments().getString("ParkingSession.id").orEmpty()

        // The listener is on the grandparent's fragment manager, so the add-card screen must post
        // "AddCardScreen.ResultKey" there. It follows this fragment's lifecycle and is not
        // registered at all without a parent fragment.
        parentFragment?.parentFragmentManager?.setFragmentResultListener(
            "AddCardScreen.ResultKey",
            this
        ) { _, bundle ->
            paymentViewModel.refreshCardsAfterAdd()
            // getInt gives 0 when "card_id" is absent, and 0 is still passed to selectNewCard.
            val cardId = bundle.getInt("card_id")
            paymentViewModel.selectNewCard(cardId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            PaymentScreen.ScreenDispatcher(
                viewModel = paymentViewModel,
                stateView = paymentStateView,
                onBack = { paymentViewModel.onBackPressed() },
                onTotalTap = {
                    paymentViewModel.onTotalTap()
                },
                onDiscountTap = {
                    paymentViewModel.onDiscountTap()
                },
                onPaymentMethodTap = { paymentViewModel.onPaymentMethodTap() },
                onPayTap = { paymentViewModel.onPayTap() },
                onContinueTap = { paymentViewModel.onContinueTap() },
                onCardsManageTap = { paymentViewModel.onCardsManageTap() },
                onGooglePayTap = { paymentViewModel.onGooglePayTap() }
            )
        }
    }

    /**
     * The injected ToolbarHost must be a SessionHolder or the cast throws. The toolbar is set on
     * each view creation, so it is reapplied when returning to this screen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (toolbarBinder as SessionHolder).toolbarState.value = ToolbarState(showBack = true)
    }
}
