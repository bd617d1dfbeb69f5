/*
 * Hosts the payment Compose screen. onCreate copies the fragment arguments into the shared
 * SubscriptionViewModel before any view is built, so the screen composed in onCreateView reads
 * fields that are already set. onViewCreated then hides the shared toolbar.
 */
package com.callavo.payment.presentation.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.compose.content
import app.payment2.PaymentScreenContent
import app.payment2.SubscriptionViewModel
import app.payment.PaymentType
import component.registry.ComponentRegistry
import session.SessionConfig
import session.ToolbarController
import session.ui.SessionHolder
import viewmodel.getLambda

class PaymentFragment : Fragment() {

    val viewModel by lazy { getLambda<SubscriptionViewModel>() }
    private val toolbarHost by lazy { ComponentRegistry.requireComponent(ToolbarController::class.java) as SessionHolder }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.apply {
            currency = requireArguments().getString("PaymentScreen.id")
                .orEmpty()

            // The int argument indexes PaymentType by ordinal. A missing key yields 0, the first
            // constant, and a value outside 0 until the constant count throws
            // ArrayIndexOutOfBoundsException.
            paymentType = PaymentType.values()[
                    requireArguments().getInt("PaymentScreen.type")
            ]

            planId = requireArguments().getInt("PaymentScreen.cardId")

            // Stays null when the argument is absent, unlike currency, which falls back to an
            // empty string.
            errorMessage =
                requireArguments().getString("PaymentScreen.carNumber")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = content {
        PaymentScreenContent(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbarHost.configState.value =
            SessionConfig(
                toolbarVisible = false,
            )
    }
}
