package com.callavo.main_page.presentation.openPromotion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.webview.PromotionScreenContent
import familygroup.ServiceProvider
import component.registry.ComponentRegistry
import ui.composeContent

class OpenPromotionFragment : Fragment() {

    init {
        // Reads the component registry before the delegates are set up.
        ComponentRegistry.components
    }

    private val presenter: lorry.AboutPresenter by lazy {
        ServiceProvider.get(this, lorry.AboutPresenter::class.java)
    }

    private val viewModel: BaseViewModel by lazy {
        ServiceProvider.getViewModel(this, BaseViewModel::class.java)
    }

    /**
     * Nothing is resolved when the view is created. The lazy viewModel is first touched, and so
     * created, when the content first composes.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeContent {
        PromotionScreenContent(viewModel)
    }
}
