/*
 * Hosts the family group screen. Its Compose content is drawn from a FamilyGroupViewModel of the
 * familygroup2 package. The top bar gets the family group title with the back button enabled, and
 * back presses call the view model's back(). No arguments are read and no load is started here, so
 * any data fetching happens inside the view model or its content.
 */
package com.callavo.family_group.presentation.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.results.BackPressCallbackBinder
import com.callavo.R
import component.registry.ComponentRegistry
import familygroup2.FamilyGroupViewModel
import familygroup2.GroupScreenContent
import session.SessionConfig
import session.ui.SessionHolder
import ui.composeContent
import viewmodel.getLambda

/**
 * Экран семейной группы.
 */
class FamilyGroupFragment : Fragment() {

    private val viewModel: FamilyGroupViewModel by lazy {
        getLambda<FamilyGroupViewModel>()
    }
    private val toolbarHost: SessionHolder by lazy { ComponentRegistry.sessionHolder() }
    /**
     * Bound to this fragment with a lambda that calls onBackPressed.
     */
    private val backPressedCallback by BackPressCallbackBinder(this) { onBackPressed() }

    /** Создаёт Compose-представление экрана группы. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeContent {
            GroupScreenContent(viewModel = viewModel)
        }

    /** Настраивает верхний бар. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarHost.configState.value = SessionConfig(title = R.string.family_group_title, backButtonEnable = true)
    }

    /** Обрабатывает возврат назад. */
    private fun onBackPressed() {
        viewModel.back()
    }
}
