/*
 * Shows the details of one subscription. onCreate copies the id, car number, offer and two source
 * flags from the arguments into SubscriptionOfferViewModel, then launches loadSubscriptionInfo in
 * the view model's scope. The Compose view renders SubscriptionInfoPage from uiState while loading
 * proceeds.
 */
package com.callavo.subscriptions.presentation.buy.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.theme2.HippoTheme
import com.callavo.R
import component.registry.ComponentRegistry
import kotlinx.coroutines.launch
import session.SessionConfig
import subscription.SubscriptionOfferViewModel
import subscription2.SubscriptionOffer
import ui.composeContent
import viewmodel.getLambda

class SubscriptionInfoFragment : Fragment() {

    companion object {
        private const val REQUEST_CODE_NONE = 0
    }

    private val viewModel: SubscriptionOfferViewModel by lazy { getLambda<SubscriptionOfferViewModel>() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeContent {
        val uiState by viewModel.uiState.collectAsState()
        HippoTheme { SubscriptionInfoPage(uiState = uiState, viewModel = viewModel) }
    }

    /**
     * The title is set on every view creation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ComponentRegistry.sessionHolder().configState.value =
            SessionConfig(title = R.string.subscription_info_title, backButtonEnable = true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = viewModel
        // A missing id or car number becomes an empty string instead of null.
        val subscriptionId = requireArguments().getString("param_id") ?: ""
        val fromMainPage = requireArguments().getBoolean("param_is_from_main_page")
        val fromParkingPage = requireArguments().getBoolean("param_is_from_parking_page")
        val number = requireArguments().getString("param_car_number") ?: ""
        // The cast throws if "param_subscription_offer" is missing or is not a SubscriptionOffer.
        val offer = requireArguments().getSerializable("param_subscription_offer") as SubscriptionOffer
        model.subscriptionId = subscriptionId
        // The main-page flag drives autoRenew and the parking-page flag drives forceRenew. Each is
        // false when absent.
        model.autoRenew = fromMainPage
        model.forceRenew = fromParkingPage
        model.number = number
        model.subscriptionOffer = offer
        // In viewModelScope the load survives view recreation and is cancelled when the view model
        // is cleared. Without a savedInstanceState check, it starts again on every onCreate.
        model.viewModelScope.launch {
            model.loadSubscriptionInfo()
        }
    }
}
