/*
 * Shows MyCarsContent in Compose and, once the view exists, sets the toolbar to the my_cars title
 * with a back button. It then runs resumeOnLifecycle for this fragment in a coroutine tied to the
 * view's lifecycle. The MyCarsViewModel and the registry's ToolbarController are each resolved
 * lazily on first use.
 */
package com.callavo.my_cars.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.callavo.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.mycars.MyCarsContent
import app.mycars.MyCarsViewModel
import app.mycars.resumeOnLifecycle
import component.registry.ComponentRegistry
import session.SessionConfig
import session.ui.SessionHolder
import session.ToolbarController
import ui.composeContent
import viewmodel.getLambda

class MyCarsFragment : Fragment() {

    init {
        // Reads the component registry before the delegates are set up.
        ComponentRegistry.components
    }

    val viewModel: MyCarsViewModel by lazy { getLambda<MyCarsViewModel>() }

    private val toolbarController: ToolbarController<*> by lazy {
        ComponentRegistry.requireComponent(ToolbarController::class.java) as ToolbarController<*>
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeContent {
            MyCarsContent(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (toolbarController as SessionHolder).configState.update {
            SessionConfig(
                title = R.string.my_cars,
                backButtonEnable = true,
            )
        }
        // The view lifecycle scope cancels this coroutine when the view is destroyed, so it never
        // outlives a view recreated later.
        viewLifecycleOwner.lifecycleScope.launch {
            resumeOnLifecycle(this@MyCarsFragment)
        }
    }
}
