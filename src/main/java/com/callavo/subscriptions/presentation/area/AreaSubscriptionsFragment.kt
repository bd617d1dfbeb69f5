package com.callavo.subscriptions.presentation.area

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import area.AreaSubscriptionsViewModel
import areastate.Loading
import com.callavo.R
import app.injection2.AppComponent
import kotlinx.coroutines.launch
import component.registry.ComponentRegistry
import toolbar.ToolbarArgs
import toolbar.ToolbarHost
import toolbar.ToolbarHostImpl
import ui.wrappedContent

class AreaSubscriptionsFragment() : Fragment() {

    /**
     * Looked up eagerly at construction, unlike the lazy members, so the component must already be
     * registered.
     */
    private val component = ComponentRegistry.getComponent(AppComponent::class.java)

    private val viewModel: AreaSubscriptionsViewModel by lazy {
        ViewModelProvider(this, component.state())[AreaSubscriptionsViewModel::class.java]
    }
    private val toolbarHost: ToolbarHost by lazy {
        ComponentRegistry.getComponent(ToolbarHost::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = wrappedContent(
        content = {
            AreaSubscriptionsScreenContent(
                state = viewModel.uiState,
                onSelectOption = { viewModel.onSelectOption(it) },
                onBuySelectedOption = { viewModel.buySelectedOption() },
            )
        },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation; after recreation the retained view model keeps its area id
        // and state instead of loading again.
        if (savedInstanceState == null) {
            viewModel.apply {
                // getInt yields 0 when the key is absent, so a missing area reads as 0; the result
                // is null only without arguments.
                areaId = arguments?.getInt("AreaSubscriptionsScreen.areaId")
                uiState.value = Loading
                viewModelScope.launch { loadAreas() }
            }
        }
    }

    @Suppress("MagicNumber")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (toolbarHost as ToolbarHostImpl).toolbarArgs.value =
            ToolbarArgs(R.string.subscription_title, true)
    }

    companion object {
        const val DEFAULT_AREA_ID = 0
    }
}
