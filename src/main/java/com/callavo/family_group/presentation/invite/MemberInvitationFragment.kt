package com.callavo.family_group.presentation.invite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.results.BackPressCallbackBinder
import app.ui.components.ComposeValidator
import com.callavo.R
import component.registry.ComponentRegistry
import component.registry.getComponent
import familygroup.InvitationState
import familygroup.invitationComponent
import invite.presentation.InvitationScreenContent
import invite.presentation.MemberInvitationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import session.ui.SessionHolder
import session.ui.SessionProvider
import session.ui.ToolbarConfig

/**
 * Screen for inviting a member to a family group; group, car number and origin come from
 * arguments.
 */
class MemberInvitationFragment : Fragment() {

    /** Обрабатывает возврат назад. */
    private fun onBackPressed() {
        viewModel.back()
    }

    private val state: InvitationState by lazy { getComponent(factory = { invitationComponent() }) }
    private val viewModel: MemberInvitationViewModel by lazy {
        ViewModelProvider(this, state.getViewModelFactory())[MemberInvitationViewModel::class.java]
    }
    private val toolbarHost: SessionProvider by lazy { ComponentRegistry.get() }
    private val backPressedCallback by BackPressCallbackBinder(this) { onBackPressed() }

    /** Загружает приглашение только при первом создании. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are copied into the ViewModel only on first creation; after recreation the
        // retained ViewModel keeps them.
        if (savedInstanceState == null) {
            val model = viewModel
            // Each string may be null; only a missing group id skips fetching the link.
            val groupId = requireArguments().getString(ARG_GROUP_ID)
            val groupName = requireArguments().getString(ARG_GROUP_NAME)
            val carNumber = requireArguments().getString(ARG_CAR_NUMBER)
            // getBoolean yields false when the key is absent.
            val navigatedFromCreation = requireArguments().getBoolean(ARG_NAVIGATED_FROM_CREATION)
            model.groupId = groupId
            model.groupName = groupName
            model.carNumber = carNumber
            model.navigatedFromCreation = navigatedFromCreation
            if (groupId != null) {
                // Fetched on IO in viewModelScope, so it is cancelled together with the ViewModel.
                model.viewModelScope.launch(Dispatchers.IO) { model.fetchInvitingLink(groupId) }
            }
        }
    }

    /** Создаёт Compose-представление экрана приглашения. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeValidator.composeView(this) {
            InvitationScreenContent(viewModel = viewModel)
        }

    /** Настраивает верхний бар. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar host must be a SessionHolder, or the cast below throws ClassCastException.
        val config = ToolbarConfig(title = R.string.family_group_title, showMenu = true, isToolbarShadowVisible = true) { onBackPressed() }
        (toolbarHost as SessionHolder).toolbarConfig.value = config
    }

    private companion object {
        const val ARG_GROUP_ID = "arg_group_id"
        const val ARG_GROUP_NAME = "arg_group_name"
        const val ARG_CAR_NUMBER = "arg_car_number"
        const val ARG_NAVIGATED_FROM_CREATION = "arg_navigated_from_creation"
    }
}
