/*
 * Shows the payment-options Compose screen and reloads the saved cards whenever a result under
 * AddCardFragment.REQUEST_KEY arrives. The listener is tied to this fragment's lifecycle.
 * onViewCreated sets the shared toolbar to the payment_options title.
 */
package com.callavo.payment.presentation.payment_options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.compose.content
import component.registry.ComponentRegistry
import session.SessionConfig
import session.ToolbarController
import session.ui.SessionHolder
import viewmodel.getLambda
import com.callavo.R
import com.callavo.payment.presentation.add_card.AddCardFragment
import payment.options.PaymentOptionsContent
import payment.options.PaymentOptionsViewModel

class PaymentOptionsFragment : Fragment() {
    val viewModel by lazy { getLambda<PaymentOptionsViewModel>() }
    private val toolbarHost by lazy { ComponentRegistry.requireComponent(ToolbarController::class.java) as SessionHolder }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listener is registered on the parent fragment's parentFragmentManager, so a result
        // set there with this key triggers loadCards. With no parent fragment, nothing is
        // registered and no reload happens.
        parentFragment?.parentFragmentManager?.setFragmentResultListener(
            /* requestKey = */ AddCardFragment.REQUEST_KEY,
            /* lifecycleOwner = */ this,
        ) { _, _ ->
            viewModel.loadCards()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = content {
        // The value built from this fragment is invoked here to supply the composable content.
        PaymentOptionsContent(this)()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbarHost.configState.value =
            SessionConfig(
                R.string.payment_options,
                true,
            )
    }
}
