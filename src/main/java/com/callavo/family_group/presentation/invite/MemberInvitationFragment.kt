/*
 * Shows the member invitation screen. On first creation, onCreate copies the group id, group name,
 * car number and the navigated-from-creation flag from the arguments onto the view model. If a
 * group id is present, it then fetches the invitation link through the fetchInvitingLink extension
 * on the IO dispatcher. The Compose content is built from the fragment itself. The top bar shows
 * the family group title with a back button, and back presses call the view model's back().
 */
package com.callavo.family_group.presentation.invite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.results.BackPressCallbackBinder
import com.callavo.R
import component.registry.ComponentRegistry
import invite.presentation.InvitationScreenContent
import invite.presentation.MemberInvitationViewModel
import invite.presentation.fetchInvitingLink
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import session.SessionConfig
import session.ui.SessionHolder
import ui.composeContent
import viewmodel.getLambda

class MemberInvitationFragment : Fragment() {

    /** Обрабатывает возврат назад. */
    private fun onBackPressed() {
        viewModel.back()
    }

    /**
     * Not private, so code given this fragment can read it. It is created on first access and then
     * shared by onCreate, the content and back handling.
     */
    val viewModel: MemberInvitationViewModel by lazy { getLambda<MemberInvitationViewModel>() }
    private val toolbarHost: SessionHolder by lazy { ComponentRegistry.sessionHolder() }
    private val backPressedCallback by BackPressCallbackBinder(this) { onBackPressed() }

    /** Загружает приглашение только при первом создании. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val model = viewModel
            val groupId = requireArguments().getString(ARG_GROUP_ID)
            val groupName = requireArguments().getString(ARG_GROUP_NAME)
            val carNumber = requireArguments().getString(ARG_CAR_NUMBER)
            // getBoolean yields false when the key is missing, while the getString calls above
            // yield null. requireArguments throws if the fragment has no arguments at all.
            val navigatedFromCreation = requireArguments().getBoolean(ARG_NAVIGATED_FROM_CREATION)
            model.groupId = groupId
            model.groupName = groupName
            model.carNumber = carNumber
            model.navigatedFromCreation = navigatedFromCreation
            if (groupId != null) {
                model.viewModelScope.launch(Dispatchers.IO) { model.fetchInvitingLink(groupId) }
            }
        }
    }

    /** Создаёт Compose-представление экрана приглашения. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeContent {
            // The content is built from the fragment rather than from the view model, and the
            // value it returns is called right away.
            InvitationScreenContent(this)()
        }

    /** Настраивает верхний бар. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarHost.configState.value = SessionConfig(title = R.string.family_group_title, backButtonEnable = true)
    }

    private companion object {
        const val ARG_GROUP_ID = "arg_group_id"
        const val ARG_GROUP_NAME = "arg_group_name"
        const val ARG_CAR_NUMBER = "arg_car_number"
        const val ARG_NAVIGATED_FROM_CREATION = "arg_navigated_from_creation"
    }
}
