package com.callavo.subscriptions.presentation.buy.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import component.registry.ComponentRegistry
import session.ui.SessionHolder
import session.SessionScreenState
import session.SessionUiHolder
import subscription.AccountViewModel
import subscription.ScreenDataProvider

class OldBuySubscriptionFragment : Fragment() {

    companion object {
        private const val REQUEST_CODE_NONE = 0
    }

    private val argsHolder by lazy {
        ComponentRegistry.resolveComponent<ScreenDataProvider>()
            .provideBuySubscriptionArgsHolder(this)
    }

    private val toolbarHolder: SessionUiHolder by lazy {
        ComponentRegistry.resolveComponent<ScreenDataProvider>()
            .provideAccountToolbarHolder()
    }

    private val viewModel: AccountViewModel by lazy {
        ComponentRegistry.resolveComponent<ScreenDataProvider>()
            .provideAccountViewModel(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        val uiState by viewModel.uiState.collectAsState()

        AccountPage(
            uiState = uiState,
            viewModel = viewModel
        )
    }

    /**
     * Only the result listeners are set up here. No arguments are passed to the view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerResultListeners()
    }

    /**
     * The cast throws if the provided holder is not a SessionHolder. This posts light toolbar
     * icons on each view creation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (toolbarHolder as SessionHolder).screenState.post(SessionScreenState(isLightIcons = true))
    }

    /**
     * The same keys are used by BuySubscriptionFragment. A manager keeps one listener per key, so
     * whichever fragment registers last receives the result.
     */
    private fun registerResultListeners() {
        parentFragment?.parentFragmentManager?.setFragmentResultListener(
            "AccountScreen.ResultKey",
            this,
            FragmentResultListener { _, result -> viewModel.accountResult(result) }
        )

        // If there is no parent fragment, card results are never delivered.
        parentFragment?.parentFragmentManager?.setFragmentResultListener(
            "AddCardScreen.ResultKey",
            this,
            FragmentResultListener { _, result -> viewModel.addCardResult(result) }
        )
    }
}
