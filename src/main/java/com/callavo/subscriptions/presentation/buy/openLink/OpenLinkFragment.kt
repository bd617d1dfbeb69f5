package com.callavo.subscriptions.presentation.buy.openLink

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import component.registry.ComponentRegistry
import payment.options.PaymentOptionsProvider

class OpenLinkFragment : Fragment() {

    /**
     * Resolved on first access, so the registry must already hold a PaymentOptionsProvider when
     * the view is first composed.
     */
    private val openLinkViewModel: OpenLinkViewModel by lazy {
        ComponentRegistry.resolveComponent<PaymentOptionsProvider>()
            .provideOpenLinkViewModel(this)
    }

    private val screenHolder by lazy {
        ComponentRegistry.resolveComponent<PaymentOptionsProvider>()
            .provideOpenLinkScreenHolder(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        // OpenLinkScreen recomposes each time uiState emits a new value.
        val uiState by openLinkViewModel.uiState.collectAsState()
        OpenLinkScreen(uiState, openLinkViewModel)
    }
}
