/*
 * Older purchase screen built on AccountViewModel. onCreate hands the offer to the view model and
 * registers result listeners, and the Compose view renders AccountPage from uiState. Unlike
 * BuySubscriptionFragment, nothing here starts a load or reads the car number or flags.
 */
package com.callavo.subscriptions.presentation.buy.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import app.theme2.HippoTheme
import com.callavo.R
import component.registry.ComponentRegistry
import session.SessionConfig
import subscription.AccountViewModel
import subscription.OldBuySubscriptionResultListener
import subscription2.SubscriptionOffer
import ui.composeContent
import viewmodel.getLambda

class OldBuySubscriptionFragment : Fragment() {

    companion object {
        const val REQUEST_CODE_NONE = 0
    }

    val viewModel: AccountViewModel by lazy { getLambda<AccountViewModel>() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeContent {
        val uiState by viewModel.uiState.collectAsState()

        HippoTheme {
            AccountPage(
                uiState = uiState,
                viewModel = viewModel
            )
        }
    }

    /**
     * The offer from the arguments goes to the view model, whose state is built for it once the
     * account and cards come; then the result listeners are set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws when "param_subscription" is absent or has another type. The offer is
        // set again on every creation, including after recreation.
        viewModel.subscriptionOffer = requireArguments().getSerializable("param_subscription") as SubscriptionOffer
        registerResultListeners()
    }

    /**
     * This sets the toolbar on each view creation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ComponentRegistry.sessionHolder().configState.value = SessionConfig(R.string.subscription_buy_title, true)
    }

    /**
     * Listeners are registered on the parent fragment's parentFragmentManager, bound to this
     * fragment's lifecycle, with 0 for account results and 1 for add-card results. Without a
     * parent fragment, the safe calls skip registration entirely.
     */
    private fun registerResultListeners() {
        parentFragment?.parentFragmentManager?.setFragmentResultListener(
            "AccountScreen.ResultKey",
            this,
            OldBuySubscriptionResultListener(this, 0)
        )

        parentFragment?.parentFragmentManager?.setFragmentResultListener(
            "AddCardScreen.ResultKey",
            this,
            OldBuySubscriptionResultListener(this, 1)
        )
    }
}
