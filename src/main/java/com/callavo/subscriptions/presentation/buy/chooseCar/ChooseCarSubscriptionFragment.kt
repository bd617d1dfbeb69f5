package com.callavo.subscriptions.presentation.buy.chooseCar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.parking.ui.ChooseCarScreenContent
import app.parking.ui.ChooseCarViewModel
import component.registry.ComponentRegistry
import session.SessionConfig
import ui.composeContent
import viewmodel.getLambda

class ChooseCarSubscriptionFragment() : Fragment() {

    /**
     * Built only on first use.
     */
    internal val viewModelLazy: Lazy<ChooseCarViewModel> = lazy { getLambda<ChooseCarViewModel>() }

    fun viewModelOf(): ChooseCarViewModel = viewModelLazy.value

    @Suppress("LongMethod")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeContent {
        // Kind 1 reads the offer from the arguments and draws the cars for it.
        ChooseCarScreenContent(1, this).Content()
    }

    @Suppress("MagicNumber")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only the home menu flag is set, so other toolbar arguments keep their defaults.
        super.onViewCreated(view, savedInstanceState)
        ComponentRegistry.sessionHolder().configState.value = SessionConfig(backButtonEnable = true)
    }
}
