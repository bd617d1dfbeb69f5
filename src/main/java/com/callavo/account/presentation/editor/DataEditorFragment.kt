/*
 * Edits account data, either during onboarding or for an existing account. The boolean argument
 * "arg_onboard" selects how it starts. For onboarding, the view model's dataState is seeded
 * directly with a Done state; otherwise loadAccountData runs in the view model's scope off the
 * main thread. A collector tied to the fragment's lifecycle reacts to editor state, while the
 * Compose content renders from the same view model and the shared toolbar is hidden.
 */
package com.callavo.account.presentation.editor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.compose.content
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.about.FragmentStateLambda
import app.account.editor.EditorContent
import app.account.editor.EditorStateCollector
import app.account.editor.AccountEditorViewModel
import app.account.editor.loadAccountData
import common.ComposeDefaults
import app.account.editor.DataEditorUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.results.Done
import toolbar.ToolbarState
import viewmodel.getLambda

internal class DataEditorFragment : Fragment() {

    private val contentState by lazy {
        FragmentStateLambda(
            fragment = this,
            pendingIntentProvider = ComposeDefaults.editorState,
        )
    }
    val viewModel by lazy { getLambda<AccountEditorViewModel>() }
    private val toolbarState by lazy { ComposeDefaults.editorToolbar }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewModel = viewModel

        // requireArguments throws if the fragment was created without arguments. A bundle without
        // this key reads as false, which leads to loading existing data.
        val isOnboard = requireArguments()
            .getBoolean("arg_onboard")

        if (isOnboard) {
            // Onboarding skips loading: the state is marked Done at once with these values, so the
            // editor starts from them with no fetch.
            viewModel.dataState.value = Done(
                DataEditorUiState(isOnboard, null, "", 24)
            )
        } else {
            // Runs in viewModelScope on Dispatchers.Default, so the load stays off the main thread
            // and is tied to the view model's lifetime rather than the fragment's.
            viewModel.viewModelScope.launch(context = Dispatchers.Default) {
                viewModel.loadAccountData()
            }
        }

        // launchWhenStarted suspends the block while the fragment is below STARTED and cancels it
        // when the lifecycle is destroyed.
        lifecycleScope.launchWhenStarted {
            EditorStateCollector(
                fragment = this@DataEditorFragment,
            )
        }
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        return content {
            EditorContent(
                viewModel = viewModel,
            )
        }
    }

    public override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Done in onViewCreated, so each new view hides the shared toolbar again.
        toolbarState.set(ToolbarState(isVisible = false))
    }
}
