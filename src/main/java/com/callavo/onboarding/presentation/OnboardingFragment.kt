/*
 * Shows the onboarding screen in Compose. onCreate copies a navigation flag from the arguments
 * into the view model and starts the load, then onCreateView renders OnboardingContent bound to
 * that same view model.
 */
package com.callavo.onboarding.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.compose.content
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import onboarding.OnboardingContent
import onboarding.OnboardingViewModel
import viewmodel.getLambda

class OnboardingFragment :
    Fragment() {

    private val viewModel: OnboardingViewModel by lazy { getLambda<OnboardingViewModel>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing bundle or a missing key both give false.
        viewModel.isOnboardingSeen = arguments?.getBoolean(
            "navigated_from_help", false
        ) ?: false
        // The flag is set first because it is passed into the load; the load runs on the IO
        // dispatcher in the view model's scope.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.loadOnboarding(viewModel.isOnboardingSeen)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return content {
            OnboardingContent(viewModel = viewModel)
        }
    }

}
