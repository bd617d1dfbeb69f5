/*
 * Shows the area subscription screen and passes option selection and purchase to a lazily fetched
 * AreaSubscriptionsViewModel. On first creation it copies the area id from the arguments, sets the
 * state to Loading and starts loadAreas in the view model's scope. After state restoration this
 * setup is skipped. Once the view exists it publishes a SessionConfig with the subscription title.
 */
package com.callavo.subscriptions.presentation.area

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import area.AreaSubscriptionsViewModel
import areastate.Loading
import com.callavo.R
import kotlinx.coroutines.launch
import component.registry.ComponentRegistry
import session.SessionConfig
import ui.composeContent
import viewmodel.getLambda

class AreaSubscriptionsFragment() : Fragment() {

    private val viewModel: AreaSubscriptionsViewModel by lazy { getLambda<AreaSubscriptionsViewModel>() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeContent {
        AreaSubscriptionsScreenContent(
            state = viewModel.uiState,
            onSelectOption = { viewModel.onSelectOption(it) },
            onBuySelectedOption = { viewModel.buySelectedOption() },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checking for a saved state means a restored fragment does not restart the load.
        if (savedInstanceState == null) {
            viewModel.apply {
                // Bundle.getInt gives 0 when the key is absent, so null results only when there
                // are no arguments.
                areaId = arguments?.getInt("AreaSubscriptionsScreen.areaId")
                uiState.value = Loading
                viewModelScope.launch { loadAreas() }
            }
        }
    }

    @Suppress("MagicNumber")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ComponentRegistry.sessionHolder().configState.value = SessionConfig(R.string.subscription_title, true)
    }

    companion object {
        const val DEFAULT_AREA_ID = 0
    }
}
