package com.callavo.family_group.presentation.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.group.GroupDetailsContent
import app.group.GroupDetailsViewModel
import app.results.BackPressCallbackBinder
import app.ui.components.ComposeValidator
import com.callavo.R
import component.registry.ComponentRegistry
import component.registry.getComponent
import familygroup.GroupDetailsState
import familygroup.groupDetailsComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import session.ui.SessionHolder
import session.ui.SessionProvider
import session.ui.ToolbarConfig

/**
 * Экран управления семейной группой.
 */
class GroupDetailsFragment : Fragment() {

    /**
     * Resolved on first access; the ViewModel factory below is taken from it.
     */
    private val state: GroupDetailsState by lazy { getComponent(factory = { groupDetailsComponent() }) }
    private val viewModel: GroupDetailsViewModel by lazy {
        // Scoped to this fragment, so the ViewModel and the group it loaded outlive configuration
        // changes.
        ViewModelProvider(this, state.getDetailsViewModelFactory())[GroupDetailsViewModel::class.java]
    }
    private val navigator: SessionProvider by lazy { ComponentRegistry.get() }
    private val backPressedCallback by BackPressCallbackBinder(this) { onBackPressed() }

    /** Запрашивает загрузку данных группы только при первом создании Fragment. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads only on first creation; on recreation the retained ViewModel already holds the
        // group.
        if (savedInstanceState == null) {
            val model = viewModel
            // requireArguments throws if the fragment has no arguments; a missing id only skips
            // the load.
            val groupId = requireArguments().getString(ARG_GROUP_ID)
            model.groupId = groupId
            if (groupId != null) {
                // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared, not
                // when the view is destroyed.
                model.viewModelScope.launch(Dispatchers.IO) { model.loadGroup(groupId) }
            }
        }
    }

    /** Создаёт Compose-представление экрана управления группой. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeValidator.composeView(this) {
            GroupDetailsContent(viewModel = viewModel)
        }

    /** Настраивает верхний бар. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The registered SessionProvider must be a SessionHolder, or the cast below throws
        // ClassCastException.
        val config = ToolbarConfig(title = R.string.family_group_title, showMenu = true, isToolbarShadowVisible = true) { onBackPressed() }
        (navigator as SessionHolder).toolbarConfig.value = config
    }

    /** Обрабатывает возврат назад. */
    private fun onBackPressed() {
        viewModel.back(carNumber = null)
    }

    private companion object {
        const val ARG_GROUP_ID = "arg_group_id"
    }
}
