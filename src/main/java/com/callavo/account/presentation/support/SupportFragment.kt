/*
 * Shows the support screen as Compose content backed by a SupportViewModel, and sets the shared
 * toolbar's title to the support string when the view is created. The view model and toolbar are
 * looked up lazily, so the view model is first resolved during composition.
 */
package com.callavo.account.presentation.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.compose.content
import app.about.FragmentStateLambda
import app.support.SupportViewModel
import com.callavo.R
import common.ComposeDefaults
import supportui.SupportContent
import toolbar.ToolbarState
import viewmodel.getLambda

internal class SupportFragment : Fragment() {

    private val contentState by lazy {
        FragmentStateLambda(
            fragment = this,
            pendingIntentProvider = ComposeDefaults.supportState,
        )
    }
    private val viewModel by lazy { getLambda<SupportViewModel>() }
    private val toolbarState by lazy { ComposeDefaults.supportToolbar }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // content {} returns a ComposeView, and the lazy viewModel is first resolved when this
        // lambda runs during composition.
        return content {
            SupportContent(viewModel)
        }
    }

    public override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Only the title is passed, so the other ToolbarState fields keep their defaults. This is
        // applied again each time the view is recreated.
        toolbarState.set(ToolbarState(
            title = R.string.support_title,
        ))
    }
}
