/*
 * Hosts the OTP screen as Compose content and starts a one-off collector bound to the fragment.
 * The collector is launched from onCreate in lifecycleScope, so it is cancelled when the fragment
 * is destroyed. The screen content is created with the fragment itself, so it and the collector
 * work against the same fragment and its lazily resolved view model.
 */
package com.callavo.login.presentation.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import di.ConfigService
import di.service
import app.login.otp.OtpInitCollector
import app.login.otp.OtpScreenContent
import app.login.otp.OtpViewModel
import viewmodel.getLambda

/**
 * Hosts the Compose OTP screen and hands each login on to the start activity as the auth result.
 */
class OtpFragment : Fragment() {

    private val service: ConfigService by service()
    val viewModel by lazy { getLambda<OtpViewModel>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // launchWhenCreated holds the block until the lifecycle reaches at least CREATED and
        // suspends it while the lifecycle is below that state.
        lifecycleScope.launchWhenCreated {
            OtpInitCollector(this@OtpFragment).invoke()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
                setContent {
                    OtpScreenContent(1, this@OtpFragment).Content()
                }
            }
    }

    companion object {
        const val DEFAULT_VALUE_UNUSED = 0
    }
}
