/*
 * Shows a link screen. onCreate writes the "arg_url" argument into the view model's uiState, and
 * the Compose view collects that state and renders OpenLinkScreen from it.
 */
package com.callavo.subscriptions.presentation.buy.openLink

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import app.theme2.HippoTheme
import ui.composeContent
import viewmodel.getLambda

class OpenLinkFragment : Fragment() {

    /**
     * Resolved on first access, when the fragment is created.
     */
    private val openLinkViewModel: OpenLinkViewModel by lazy { getLambda<OpenLinkViewModel>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "arg_url" becomes an empty string. This runs on every creation, so after
        // recreation the URL from the arguments overwrites the state again.
        openLinkViewModel.uiState.value = requireArguments().getString("arg_url").orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeContent {
        val uiState by openLinkViewModel.uiState.collectAsState()
        HippoTheme { OpenLinkScreen(uiState, openLinkViewModel) }
    }
}
