/*
 * Shows the license content for a lazily obtained PromotionViewModel in Compose, with back
 * navigation. The BackPressCallbackBinder delegate is given a lambda that navigates up with the
 * navigation controller. After the view exists, the toolbar's session config is replaced so the
 * back button is enabled.
 */
package com.callavo.main_page.presentation.open_promotion_license

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import component.registry.ComponentRegistry
import app.results.BackPressCallbackBinder
import app.webview.PromotionViewModel
import kotlinx.coroutines.flow.update
import session.SessionConfig
import session.ui.SessionHolder
import session.ToolbarController
import ui.composeContent
import viewmodel.getLambda

class OpenPromotionLicenseFragment : Fragment() {

    init {
        // Reads the component registry before the delegates are set up.
        ComponentRegistry.components
    }

    val viewModel: PromotionViewModel by lazy { getLambda<PromotionViewModel>() }
    private val toolbarController: ToolbarController<*> by lazy {
        ComponentRegistry.requireComponent(ToolbarController::class.java) as ToolbarController<*>
    }

    private val backPressedCallback: OnBackPressedCallback by BackPressCallbackBinder(this) {
        findNavController().navigateUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeContent {
        PromotionLicenseContent(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (toolbarController as SessionHolder).configState.update {
            SessionConfig(
                backButtonEnable = true,
            )
        }
    }
}
