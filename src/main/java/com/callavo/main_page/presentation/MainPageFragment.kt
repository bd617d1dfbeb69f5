package com.callavo.main_page.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import familygroup.ServiceProvider
import app.home2.HomeViewModel
import app.home2.MainPageContent
import component.registry.ComponentRegistry
import session.SessionConfig
import session.ui.SessionHolder
import session.ToolbarController
import ui.composeContent

class MainPageFragment : Fragment() {

    init {
        // Reads the component registry before the delegates are set up.
        ComponentRegistry.components
    }

    private val presenter: lorry.AboutPresenter by lazy {
        ServiceProvider.get(this, lorry.AboutPresenter::class.java)
    }

    val viewModel: HomeViewModel by lazy {
        ServiceProvider.getViewModel(this, HomeViewModel::class.java)
    }

    private val toolbarController: ToolbarController<*> by lazy {
        ServiceProvider.get(ToolbarController::class.java)
    }

    companion object {
        @JvmField
        val INITIAL_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener goes on the parent fragment's parent manager with this fragment as
        // lifecycle owner, so results arrive only while this fragment is started. With no parent
        // fragment, nothing is registered.
        parentFragment?.parentFragmentManager?.setFragmentResultListener(
            "MainPageScreen.ResultKey",
            this
        ) { _, result ->
            presenter.handleResult(result)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeContent {
            MainPageContent(viewModel)
        }
    }

    /**
     * The cast requires the provided ToolbarController to also be a SessionHolder. Otherwise view
     * creation throws ClassCastException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (toolbarController as SessionHolder).configState.update(
            SessionConfig(
                backButtonEnable = true,
                closeButtonEnable = false,
            )
        )
    }
}
