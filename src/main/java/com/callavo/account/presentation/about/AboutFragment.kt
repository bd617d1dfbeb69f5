/*
 * Shows the About screen as Compose content driven by an AboutViewModel, and sets the shared
 * toolbar's title once the view exists. The view model and toolbar state are resolved lazily, so
 * neither is looked up before first use.
 */
package com.callavo.account.presentation.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.compose.content
import app.about.AboutContent
import app.about.AboutViewModel
import app.about.FragmentStateLambda
import com.callavo.R
import common.ComposeDefaults
import toolbar.ToolbarState
import viewmodel.getLambda

internal class AboutFragment : Fragment() {

    private val contentState by lazy {
        FragmentStateLambda(
            fragment = this,
            pendingIntentProvider = ComposeDefaults.aboutState,
        )
    }
    private val viewModel by lazy { getLambda<AboutViewModel>() }
    private val toolbarState by lazy { ComposeDefaults.aboutToolbar }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // content {} returns a ComposeView, and the lazy viewModel is first resolved when this
        // lambda runs during composition.
        return content {
            AboutContent(viewModel)
        }
    }

    public override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // This is done in onViewCreated, so the title is applied again each time the view is
        // recreated, for example when returning from the back stack.
        toolbarState.set(ToolbarState(
            title = R.string.about_company,
        ))

    }
}
