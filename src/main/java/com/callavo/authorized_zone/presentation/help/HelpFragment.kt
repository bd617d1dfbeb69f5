/*
 * Hosts the help screen inside a fragment: onCreateView returns a Compose view that renders
 * HelpScreenContent bound to this fragment, and once that view exists onViewCreated pushes the
 * help title into the shared toolbar state.
 */
package com.callavo.authorized_zone.presentation.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.compose.content
import app.help.HelpScreenContent
import app.help.NavigatorViewModel
import com.callavo.R
import toolbar.ToolbarState
import toolbar.ToolbarStateHolder
import toolbar.ToolbarStateHolderImpl
import viewmodel.getLambda

internal class HelpFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is first asked for when this content composes.
        return content {
            HelpScreenContent(1, this).Content()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Show the help title in the toolbar.
        (toolbarState as ToolbarStateHolderImpl).state.value = ToolbarState(R.string.help_title)
    }

    /**
     * Holds the Lazy itself rather than delegating to it, so getLambda runs only when some caller
     * reads actionState.value.
     */
    val actionState = lazy { getLambda<NavigatorViewModel>() }
    /**
     * First read in onViewCreated, where the cast needs the shared instance to be a
     * ToolbarStateHolderImpl.
     */
    val toolbarState: ToolbarStateHolder by lazy { ToolbarStateHolder.instance }
}
