package com.callavo.family_group.presentation.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.results.BackPressCallbackBinder
import app.ui.components.ComposeValidator
import com.callavo.R
import component.registry.ComponentRegistry
import component.registry.getComponent
import familygroup.GroupScreenState
import familygroup.groupScreenComponent
import familygroup2.FamilyGroupViewModel
import familygroup2.GroupScreenContent
import session.ui.SessionHolder
import session.ui.SessionProvider
import session.ui.ToolbarConfig

/**
 * Экран семейной группы.
 */
class FamilyGroupFragment : Fragment() {

    /**
     * Resolved on first access, when viewModel is first read.
     */
    private val state: GroupScreenState by lazy { getComponent(factory = { groupScreenComponent() }) }
    private val viewModel: FamilyGroupViewModel by lazy {
        // Scoped to this fragment; survives configuration changes.
        ViewModelProvider(this, state.getNavigationViewModelFactory())[FamilyGroupViewModel::class.java]
    }
    private val toolbarHost: SessionProvider by lazy { ComponentRegistry.get() }
    private val backPressedCallback by BackPressCallbackBinder(this) { onBackPressed() }

    /** Создаёт Compose-представление экрана группы. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeValidator.composeView(this) {
            // Nothing is read from arguments here, and no load is started by the fragment.
            GroupScreenContent(viewModel = viewModel)
        }

    /** Настраивает верхний бар. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar back action calls the same onBackPressed as backPressedCallback. The toolbar
        // host must be a SessionHolder, or the cast below throws.
        val config = ToolbarConfig(title = R.string.family_group_title, showMenu = true, isToolbarShadowVisible = true) { onBackPressed() }
        (toolbarHost as SessionHolder).toolbarConfig.value = config
    }

    /** Обрабатывает возврат назад. */
    private fun onBackPressed() {
        viewModel.back()
    }
}
