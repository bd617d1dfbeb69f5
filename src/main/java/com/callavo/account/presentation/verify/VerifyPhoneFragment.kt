/*
 * Hosts the phone verification screen as a fragment whose view comes from
 * Checks.createComposeView, given this fragment and a VerifyPhoneContent. The VerifyPhoneViewModel
 * is resolved by getLambda only when it is first read.
 */
package com.callavo.account.presentation.verify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.components.Checks
import auth.verifyphone.VerifyPhoneContent
import auth.verifyphone.VerifyPhoneViewModel
import viewmodel.getLambda

class VerifyPhoneFragment: Fragment() {

    val viewModel: VerifyPhoneViewModel by lazy {
        getLambda<VerifyPhoneViewModel>()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return Checks.createComposeView(this, VerifyPhoneContent(this, 1))
    }

}
