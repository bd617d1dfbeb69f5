package com.callavo.family_group.presentation.create_group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.Fragment
import app.ui.components.Checks
import com.callavo.R
import component.registry.ComponentRegistry
import familygroup.CreateGroupContentLambda
import familygroup.FamilyGroupCreationViewModel
import session.SessionConfig
import session.ui.SessionHolder
import viewmodel.getLambda

class FamilyGroupCreationFragment : Fragment() {

    init {
        // Reads the component registry before the delegates below are created.
        ComponentRegistry.components
    }

    /**
     * These delegates are resolved on first access, after the registry read in init.
     */
    val viewModel: FamilyGroupCreationViewModel by lazy { getLambda<FamilyGroupCreationViewModel>() }

    private val topBarHost: SessionHolder by lazy { ComponentRegistry.sessionHolder() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Checks.composeView(
            this,
            composableLambdaInstance(1914941397, true, CreateGroupContentLambda(this, 1))
        )

    /**
     * Reapplies the top bar state each time the view is created, so it is set again when the
     * fragment returns from the back stack.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBarHost.configState.value = SessionConfig(title = R.string.family_group_title, backButtonEnable = true)
    }
}
