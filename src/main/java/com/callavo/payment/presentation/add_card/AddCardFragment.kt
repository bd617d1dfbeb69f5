package com.callavo.payment.presentation.add_card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import session.ui.SessionProvider
import session.ui.SessionState

class AddCardFragment : Fragment() {

    private val stateHolder by bindState()
    private val viewModel by bindViewModel<AddCardViewModel>()
    private val toolbarHost by lazy { provider<SessionProvider>() }

    companion object {
        /**
         * PaymentOptionsFragment listens for this key on its parent fragment's manager and reloads
         * payment options on any result, whatever the bundle holds.
         */
        const val REQUEST_KEY = "AddCardScreen.ResultKey"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = content {
        AddCardScreen(viewModel = viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbarHost.state.set(
            SessionState(
                needOnboardingNavigation = true,
            ),
        )
    }

}
