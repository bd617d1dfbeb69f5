/*
 * Shows the screen for confirming entry into a family group from invitation intent data. onCreate
 * passes the optional intent data string from the arguments to the view model. It then starts
 * decoding that string as an invitation link on the IO dispatcher. The Compose content renders
 * from the same view model. The top bar gets only the family group title, with no back button flag
 * and no back-press callback.
 */
package com.callavo.family_group.presentation.join

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.coroutines.FamilyGroupJoiningViewModel
import app.coroutines.JoinScreenContent
import com.callavo.R
import component.registry.ComponentRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import session.SessionConfig
import session.ui.SessionHolder
import ui.composeContent
import viewmodel.getLambda

/**
 * Экран подтверждения вступления в семейную группу.
 */
class FamilyGroupJoiningFragment : Fragment() {

    private val viewModel: FamilyGroupJoiningViewModel by lazy { getLambda<FamilyGroupJoiningViewModel>() }
    private val toolbarHost: SessionHolder by lazy { ComponentRegistry.sessionHolder() }

    /** Передаёт данные intent во ViewModel и запускает их обработку. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = viewModel
        // Runs on every creation, recreation included. It uses arguments? so that a missing bundle
        // gives null instead of throwing. A null value then becomes an empty string, so decoding
        // is launched in every case.
        val intentData = arguments?.getString(ARG_INTENT_DATA)
        model.intentData = intentData
        val link = intentData ?: ""
        model.viewModelScope.launch(Dispatchers.IO) { model.decodeInvitationLink(link) }
    }

    /** Создаёт Compose-представление экрана вступления. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeContent {
            JoinScreenContent(viewModel = viewModel)
        }

    /** Настраивает верхний бар экрана вступления. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarHost.configState.value = SessionConfig(title = R.string.family_group_title)
    }

    private companion object {
        const val ARG_INTENT_DATA = "arg_intent_data"
    }
}
