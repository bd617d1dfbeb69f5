package com.callavo.my_cars.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.callavo.R
import familygroup.ServiceProvider
import kotlinx.coroutines.launch
import app.mycars.MyCarsContent
import app.mycars.MyCarsViewModel
import component.registry.ComponentRegistry
import session.SessionConfig
import session.ui.SessionHolder
import session.ToolbarController
import ui.composeContent

class MyCarsFragment : Fragment() {

    init {
        // Reads the component registry before the delegates are set up.
        ComponentRegistry.components
    }

    private val presenter: lorry.AboutPresenter by lazy {
        ServiceProvider.get(this, lorry.AboutPresenter::class.java)
    }
    private val viewModel: MyCarsViewModel by lazy {
        ServiceProvider.getViewModel(this, MyCarsViewModel::class.java)
    }

    private val toolbarController: ToolbarController<*> by lazy {
        ServiceProvider.get(ToolbarController::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeContent {
            MyCarsContent(viewModel)
        }
    }

    /**
     * Sets the title from R.string.my_cars and shows the back button. The cast needs the
     * ToolbarController to also be a SessionHolder.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (toolbarController as SessionHolder).configState.update(
            SessionConfig(
                title = R.string.my_cars,
                backButtonEnable = true,
            )
        )
        // Runs in the view's lifecycle scope, so it is cancelled when the view is destroyed, not
        // the fragment. A recreated view launches it again, with the fragment passed as owner.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.resumeOnLifecycle(this@MyCarsFragment)
        }
    }
}
