/*
 * Hosts the add-card Compose screen in a fragment and, once its view exists, switches the shared
 * toolbar session to onboarding navigation. REQUEST_KEY is the fragment-result key that
 * PaymentOptionsFragment listens on to reload its cards.
 */
package com.callavo.payment.presentation.add_card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.compose.content
import app.addcard.AddCardViewModel
import app.addcard.addCardScreenContent
import component.registry.ComponentRegistry
import session.SessionConfig
import session.ToolbarController
import session.ui.SessionHolder
import viewmodel.getLambda

class AddCardFragment : Fragment() {

    val viewModel by lazy { getLambda<AddCardViewModel>() }
    /**
     * Resolved from ComponentRegistry on first use; the cast throws ClassCastException if the
     * registered ToolbarController is not a SessionHolder.
     */
    private val toolbarHost by lazy { ComponentRegistry.requireComponent(ToolbarController::class.java) as SessionHolder }

    companion object {
        const val REQUEST_KEY = "AddCardScreen.ResultKey"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = content(addCardScreenContent())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbarHost.configState.value =
            SessionConfig(
                needOnboardingNavigation = true,
            )
    }

}
