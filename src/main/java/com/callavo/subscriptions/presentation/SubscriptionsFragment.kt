package com.callavo.subscriptions.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.callavo.R
import app.home.HomeScreen
import app.home.HomeViewModel
import app.theme2.HippoTheme
import component.registry.ComponentRegistry
import session.SessionConfig
import ui.composeContent
import viewmodel.getLambda

class SubscriptionsFragment() : Fragment() {

    /**
     * Lazy, so the factory is looked up only on first access.
     */
    private val viewModel: HomeViewModel by lazy { getLambda<HomeViewModel>() }

    @Suppress("StringLiteralDuplication")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeContent {
        // The bottom bar opens the first tab; SubscriptionsScreen names another.
        HippoTheme { HomeScreen(viewModel, arguments?.getInt("param_initial_tab") ?: 0) }
    }

    @Suppress("MagicNumber")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The toolbar is set once the view exists.
        super.onViewCreated(view, savedInstanceState)
        ComponentRegistry.sessionHolder().configState.value = SessionConfig(R.string.subscriptions, true, false)
    }
}
