/*
 * Shows the login screen as Compose content inside a fragment and passes it a view model from
 * getLambda as the presenter.
 */
package com.callavo.login.presentation.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.login.LoginViewModel
import di.ConfigService
import di.service
import login.LoginScreen
import viewmodel.getLambda

class LoginFragment : Fragment() {

    private val config: ConfigService by service()

    /**
     * Lazy, so the view model is first resolved when the composition reads it, not when the
     * fragment is built.
     */
    private val presenter by lazy { getLambda<LoginViewModel>() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                LoginScreen(presenter = presenter)
            }
        }
    }
}
