package com.callavo.family_group.presentation.join

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.coroutines.FamilyGroupJoiningViewModel
import app.coroutines.JoinScreenContent
import app.ui.components.ComposeValidator
import com.callavo.R
import component.registry.ComponentRegistry
import component.registry.getComponent
import familygroup.JoinState
import familygroup.joinComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import session.ui.SessionHolder
import session.ui.SessionProvider
import session.ui.ToolbarConfig

/**
 * Экран подтверждения вступления в семейную группу.
 */
class FamilyGroupJoiningFragment : Fragment() {

    private val state: JoinState by lazy { getComponent(factory = { joinComponent() }) }
    private val viewModel: FamilyGroupJoiningViewModel by lazy {
        ViewModelProvider(this, state.getViewModelFactory())[FamilyGroupJoiningViewModel::class.java]
    }
    /**
     * Must be a SessionHolder, or the cast in onViewCreated throws.
     */
    private val toolbarHost: SessionProvider by lazy { ComponentRegistry.get() }

    /** Передаёт данные intent во ViewModel и запускает их обработку. */
    override fun onCreate(savedInstanceState: Bundle?) {
        // No savedInstanceState check here: intent data is set and decoded again on every
        // creation, including recreation.
        super.onCreate(savedInstanceState)
        val model = viewModel
        // Arguments may be absent; then intentData is null.
        val intentData = arguments?.getString(ARG_INTENT_DATA)
        model.intentData = intentData
        // A missing link is still decoded, as an empty string, instead of being skipped.
        val link = intentData ?: ""
        // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        model.viewModelScope.launch(Dispatchers.IO) { model.decodeInvitationLink(link) }
    }

    /** Создаёт Compose-представление экрана вступления. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeValidator.composeView(this) {
            JoinScreenContent(viewModel = viewModel)
        }

    /** Настраивает верхний бар экрана вступления. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No back action is passed to this toolbar, and no back-press callback is bound on this
        // screen.
        val config = ToolbarConfig(title = R.string.family_group_title, showMenu = true, isToolbarShadowVisible = true)
        (toolbarHost as SessionHolder).toolbarConfig.value = config
    }

    private companion object {
        const val ARG_INTENT_DATA = "arg_intent_data"
    }
}
