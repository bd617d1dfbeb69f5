/*
 * Hosts the account screen in Compose and turns results from that screen into navigation. In
 * onCreate, it registers a listener for "AccountScreen.ResultKey" on the fragment manager that
 * holds the parent fragment. When a result bundle carries a route string under
 * AccountScreen.RouteKey, the parent fragment's NavController navigates to that route.
 * onViewCreated sets the toolbar title and shows a navigation icon.
 */
package com.callavo.account.presentation.account

import app.account2.AccountViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.compose.content
import androidx.navigation.fragment.findNavController
import app.about.FragmentStateLambda
import app.account2.AccountScreenContent
import com.callavo.R
import common.ComposeDefaults
import toolbar.ToolbarState
import viewmodel.getLambda

internal class AccountFragment : Fragment() {

    private val contentState by lazy {
        FragmentStateLambda(
            fragment = this,
            pendingIntentProvider = ComposeDefaults.accountState,
        )
    }
    val viewModel by lazy { getLambda<AccountViewModel>() }
    private val toolbarState by lazy { ComposeDefaults.accountToolbar }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If there is no parent fragment, nothing is registered. Passing this fragment as the
        // lifecycle owner means results are delivered only while it is at least started, and the
        // listener is removed when it is destroyed.
        parentFragment?.parentFragmentManager?.setFragmentResultListener(
            "AccountScreen.ResultKey",
            this@AccountFragment,
            FragmentResultListener { requestKey, result ->
                val route = result.getString(AccountScreen.RouteKey, null)
                    ?: return@FragmentResultListener

                // Navigation uses the parent fragment's controller, not one found from this
                // fragment.
                parentFragment
                    ?.findNavController()
                    ?.navigate(route)
            }
        )
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        return content {
            // The screen content receives the fragment itself, not only the view model.
            AccountScreenContent(this)
        }
    }

    public override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The unnamed false fills the third parameter of ToolbarState, following the two named
        // ones in their positions.
        toolbarState.set(ToolbarState(
            title = R.string.my_account,
            showNavigationIcon = true,
            false,
        ))
    }
}
