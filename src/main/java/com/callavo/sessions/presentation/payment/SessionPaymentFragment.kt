/*
 * Shows the payment screen for one session and wires it to the add-card flow. onCreate stores the
 * session id from the arguments on the shared PaymentViewModel and registers a result listener;
 * onCreateView renders the Compose screen against this fragment; onViewCreated enables the toolbar
 * back button. The listener sits on the grandparent's fragment manager, so the add-card screen
 * must post "AddCardScreen.ResultKey" there, and each result restarts the payment job before the
 * card is selected.
 */
package com.callavo.sessions.presentation.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.payment.PaymentScreenLambda
import app.payment.PaymentViewModel
import ui.composeContent
import component.registry.inject
import component.registry.viewModel
import session.ui.SessionHolder
import session.SessionConfig
import session.ToolbarController

class SessionPaymentFragment : Fragment() {

    val paymentViewModel: PaymentViewModel by viewModel<PaymentViewModel>()

    private val toolbarBinder: ToolbarController<*> by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment has no arguments bundle; a missing id becomes an
        // empty sessionId.
        paymentViewModel.sessionId = requireArguments().getString("ParkingSession.id").orEmpty()

        // With no parent fragment the safe calls skip registration, and card results are then
        // never received.
        parentFragment?.parentFragmentManager?.setFragmentResultListener(
            "AddCardScreen.ResultKey",
            this
        ) { _, bundle ->
            paymentViewModel.launchPaymentJob()
            // getInt gives 0 when "card_id" is absent, and 0 is still passed to selectBankCard.
            val cardId = bundle.getInt("card_id")
            paymentViewModel.selectBankCard(cardId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeContent {
            PaymentScreenLambda(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (toolbarBinder as SessionHolder).configState.value = SessionConfig(backButtonEnable = true)
    }
}
