/*
 * Shows a promotion screen in Compose by handing this fragment and the value 1 to
 * PromotionScreenContent, with a PromotionViewModel held in a lazy property.
 */
package com.callavo.main_page.presentation.openPromotion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.webview.PromotionScreenContent
import app.webview.PromotionViewModel
import component.registry.ComponentRegistry
import ui.composeContent
import viewmodel.getLambda

class OpenPromotionFragment : Fragment() {

    init {
        // Reads the component registry before the delegates are set up.
        ComponentRegistry.components
    }

    /**
     * Built on first read rather than at construction, so the registry read in init has already
     * run by then.
     */
    val viewModel: PromotionViewModel by lazy { getLambda<PromotionViewModel>() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeContent {
        PromotionScreenContent(this, 1).Content()
    }
}
