package com.callavo.authorized_zone.presentation.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.callavo.R
import toolbar.ToolbarState
import toolbar.ToolbarStateHolder
import toolbar.ToolbarStateHolderImpl
import ui.composeView

internal class HelpFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both lazy states are first created when this content composes, so they live as long as
        // this fragment instance.
        return composeView {
            HelpScreenContent(
                contentState = contentState,
                actionState = actionState,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Show the help title in the toolbar.
        (toolbarState as ToolbarStateHolderImpl).state.value = ToolbarState(R.string.help_title)
    }

    val contentState by lazy { HelpContentState() }
    val actionState by lazy { HelpActionState(this) }
    val toolbarState: ToolbarStateHolder by lazy { ToolbarStateHolder.instance }
}
