/*
 * Shows the family group management screen in Compose and drives it through a FamilyGroupViewModel
 * from the app.group package. On first creation, onCreate reads the group id from the arguments,
 * stores it on the view model and starts loading the group. The Compose content then renders from
 * that same view model. onViewCreated sets the top bar title and enables its back button, and back
 * presses go to the view model with no car number.
 */
package com.callavo.family_group.presentation.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.group.GroupDetailsContent
import app.group.FamilyGroupViewModel
import app.results.BackPressCallbackBinder
import com.callavo.R
import component.registry.ComponentRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import session.SessionConfig
import session.ui.SessionHolder
import ui.composeContent
import viewmodel.getLambda

/**
 * Экран управления семейной группой.
 */
class GroupDetailsFragment : Fragment() {

    /**
     * Created on first access, so onCreate, the Compose content and back handling all share this
     * one instance.
     */
    private val viewModel: FamilyGroupViewModel by lazy {
        getLambda<FamilyGroupViewModel>()
    }
    private val navigator: SessionHolder by lazy { ComponentRegistry.sessionHolder() }
    private val backPressedCallback by BackPressCallbackBinder(this) { onBackPressed() }

    /** Запрашивает загрузку данных группы только при первом создании Fragment. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when state is restored, so recreating the fragment does not start a second load.
        if (savedInstanceState == null) {
            val model = viewModel
            val groupId = requireArguments().getString(ARG_GROUP_ID)
            model.groupId = groupId
            // groupId is stored on the view model even when null, but loading starts only for a
            // non-null id. The job runs on the IO dispatcher inside viewModelScope.
            if (groupId != null) {
                model.viewModelScope.launch(Dispatchers.IO) { model.loadGroup(groupId) }
            }
        }
    }

    /** Создаёт Compose-представление экрана управления группой. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeContent {
            GroupDetailsContent(viewModel = viewModel)
        }

    /** Настраивает верхний бар. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigator.configState.value = SessionConfig(title = R.string.family_group_title, backButtonEnable = true)
    }

    /** Обрабатывает возврат назад. */
    private fun onBackPressed() {
        viewModel.back(carNumber = null)
    }

    private companion object {
        const val ARG_GROUP_ID = "arg_group_id"
    }
}
