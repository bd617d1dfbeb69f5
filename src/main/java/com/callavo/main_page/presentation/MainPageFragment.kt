/*
 * Shows the home page as Compose content driven by a lazily obtained HomeViewModel. onCreate
 * registers a listener on the grandparent's fragment manager so that a result under the page's key
 * reloads the whole page on the view model's scope. onCreateView renders MainPageContent with that
 * same view model.
 */
package com.callavo.main_page.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.compose.content
import androidx.lifecycle.viewModelScope
import app.home2.HomeViewModel
import app.home2.MainPageContent
import component.registry.ComponentRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.controls.RefreshType
import viewmodel.getLambda

class MainPageFragment : Fragment() {

    init {
        // Reads the component registry before the delegates are set up.
        ComponentRegistry.components
    }

    val viewModel: HomeViewModel by lazy { getLambda<HomeViewModel>() }

    companion object {
        @JvmField
        val INITIAL_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no parent fragment, or no manager above it, the safe calls skip registration and
        // results are never received; the listener is bound to this fragment's lifecycle.
        parentFragment?.parentFragmentManager?.setFragmentResultListener(
            "MainPageScreen.ResultKey",
            this
        ) { _, _ ->
            // A result from a screen opened here reloads the whole page.
            viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.loadPage(RefreshType.FULL) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return content {
            MainPageContent(viewModel)
        }
    }
}
