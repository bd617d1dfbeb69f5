package com.callavo.login.presentation.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import familygroup.ServiceProvider
import component.registry.ComponentRegistry
import otp.OtpScreen
import app.login.otp.OtpViewModel
import viewmodel.getLambda

/**
 * Hosts the Compose OTP screen and passes each OTP auth event to the view model's login.
 */
class OtpFragment : Fragment() {

    private val service: ServiceProvider = ComponentRegistry.get(ServiceProvider::class.java)
    private val viewModel by lazy { getLambda<OtpViewModel>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collected in onCreate rather than per view, so one collector serves the whole fragment
        // and is not duplicated when the view is recreated.
        lifecycleScope.launchWhenCreated {
            viewModel.otpAuthEvent.collect { event ->
                viewModel.loginFromOtp(event)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
                setContent {
                    OtpScreen(viewModel)
                }
            }
    }

    companion object {
        const val DEFAULT_VALUE_UNUSED = 0
    }
}
