package com.callavo.family_group.presentation.create_group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.Fragment
import app.about.FactoryInitializer
import app.lambdas2.SwitchLambda
import app.ui.components.Checks
import com.callavo.R
import component.registry.ComponentRegistry
import familygroup.CreateGroupContentLambda
import familygroup.ServiceProvider
import lambdas.SingletonLambdas
import session.ui.TopBarHost
import session.ui.TopBarHostImpl
import session.ui.TopBarState

class FamilyGroupCreationFragment : Fragment() {

    init {
        // Reads the component registry before the delegates below are created.
        ComponentRegistry.components
    }

    /**
     * These delegates are resolved on first access, after the registry read in init.
     */
    private val factory by lazy(FactoryInitializer(this, ServiceProvider.INSTANCE, 4))

    private val viewModel by lazy(SwitchLambda(29, this, this))

    private val topBarHost: TopBarHost by lazy(SingletonLambdas.TOP_BAR_HOST)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Checks.composeView(
            this,
            composableLambdaInstance(1914941397, true, CreateGroupContentLambda(this, 1))
        )

    /**
     * Reapplies the top bar state each time the view is created, so it is set again when the
     * fragment returns from the back stack. The cast throws if topBarHost is not a TopBarHostImpl.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (topBarHost as TopBarHostImpl).topBarState.update(
            TopBarState(
                titleResourceId = R.string.family_group_title,
                isVisible = true,
                isBackButtonVisible = true,
            )
        )
    }
}
