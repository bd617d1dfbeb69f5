package com.callavo.account.presentation.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import app.about.AboutContent
import app.about.FragmentStateLambda
import com.callavo.R
import common.ComposeDefaults
import toolbar.ToolbarState

internal class AboutFragment : Fragment() {

    private val contentState by lazy {
        FragmentStateLambda(
            fragment = this,
            pendingIntentProvider = ComposeDefaults.aboutState,
        )
    }
    /**
     * The view model is resolved on first use, which happens when the content composes, and it is
     * scoped to this fragment.
     */
    private val viewModel by lazy { viewModels<AboutViewModel>().value }
    private val toolbarState by lazy { ComposeDefaults.aboutToolbar }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        return content {
            AboutContent(viewModel)
        }
    }

    public override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar state is shared, so this screen sets its own title each time its view is
        // created.
        toolbarState.set(ToolbarState(
            title = R.string.about_company,
        ))

    }
}
