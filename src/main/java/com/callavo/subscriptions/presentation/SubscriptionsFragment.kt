package com.callavo.subscriptions.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.callavo.R
import app.home.HomeViewModel
import component.registry.ComponentRegistry
import toolbar.ToolbarArgs
import toolbar.ToolbarHost
import toolbar.ToolbarHostImpl
import ui.wrappedContent

class SubscriptionsFragment() : Fragment() {

    /**
     * Looked up or created for this fragment on first use, and then handed to the view model
     * factory.
     */
    private val component by lazy { ComponentRegistry.getOrCreate(this, ::SubscriptionsComponent) }

    /**
     * Lazy, so the factory is built only on first access, after the component exists.
     */
    private val viewModel: HomeViewModel by lazy {
        ViewModelProvider(this, component.state())[HomeViewModel::class.java]
    }
    private val toolbarHost: ToolbarHost by lazy {
        ComponentRegistry.getComponent(ToolbarHost::class.java)
    }

    @Suppress("StringLiteralDuplication")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = wrappedContent(
        content = {
            SubscriptionsScreenContent(
                state = viewModel.uiState,
                navigateAbout = viewModel::onShowPackage,
            )
        }
    )

    @Suppress("MagicNumber")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The toolbar is set once the view exists; the cast assumes the registered host is a
        // ToolbarHostImpl.
        super.onViewCreated(view, savedInstanceState)
        (toolbarHost as ToolbarHostImpl).toolbarArgs.value =
            ToolbarArgs(R.string.subscriptions, true, false)
    }
}
