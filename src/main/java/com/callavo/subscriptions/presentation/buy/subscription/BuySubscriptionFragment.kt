/*
 * Hosts the subscription purchase screen. onCreate copies the car number, the offer and two flags
 * from the arguments into BuySubscriptionsViewModel, then starts loadData and registers listeners
 * for results from the account and add-card screens. The Compose view renders BuySubscriptionPage
 * from the view model's uiState, and onViewCreated sets the purchase title with the back button
 * enabled.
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
import subscription.BuySubscriptionResultListener
import subscription.BuySubscriptionsViewModel
import subscription2.SubscriptionOffer
import ui.composeContent
import viewmodel.getLambda

class BuySubscriptionFragment : Fragment() {

    companion object {
        private const val REQUEST_CODE_NONE = 0
    }

    val viewModel: BuySubscriptionsViewModel by lazy { getLambda<BuySubscriptionsViewModel>() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeContent {
        val uiState by viewModel.uiState.collectAsState()
        HippoTheme { BuySubscriptionPage(uiState = uiState, viewModel = viewModel) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ComponentRegistry.sessionHolder().configState.value = SessionConfig(R.string.subscription_buy_title, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val model = viewModel
        val number = requireArguments().getString("param_car_number") ?: ""
        // The cast throws if "param_subscription" is missing or is not a SubscriptionOffer,
        // because a null result fails the non-null cast.
        val subscription = requireArguments().getSerializable("param_subscription") as SubscriptionOffer
        val fromMainPage = requireArguments().getBoolean("param_is_from_main_page")
        val extendSubscription = requireArguments().getBoolean("param_extend")
        model.number = number
        model.subscriptionOffer = subscription
        // The main-page flag is stored as isRefreshing and the extend flag as isProcessing.
        // getBoolean yields false when a key is absent.
        model.isRefreshing = fromMainPage
        model.isProcessing = extendSubscription
        // loadData runs only after every field is set, so it sees this fragment's arguments. With
        // no savedInstanceState check, it runs again after recreation.
        model.loadData()

        registerResultListeners()
    }

    /**
     * Both listeners go on the parent fragment's parentFragmentManager and are tied to this
     * fragment's lifecycle, with 0 for the account key and 1 for the add-card key. Without a
     * parent fragment, nothing is registered.
     */
    private fun registerResultListeners() {
        parentFragment?.parentFragmentManager?.setFragmentResultListener(
            "AccountScreen.ResultKey",
            this,
            BuySubscriptionResultListener(this, 0)
        )

        parentFragment?.parentFragmentManager?.setFragmentResultListener(
            "AddCardScreen.ResultKey",
            this,
            BuySubscriptionResultListener(this, 1)
        )
    }
}
