/*
 * Serves as one object for five listener interfaces, and each callback casts target to the type it
 * needs. Navigation-bar selection always treats target as a NavController. Fragment results pick
 * among kinds 1 to 4 with a catch-all branch, apply picks kind 7 or a fallback, and the
 * activation-barrier callback passes target to M5.a. A target that does not fit the callback or
 * kind fails with ClassCastException at the cast.
 */
package session.ui

import android.app.usage.UsageStatsManager
import android.location.LocationManager
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.google.android.material.navigation.NavigationBarView
import com.callavo.main.presentation.StartActivity
import com.callavo.main_page.presentation.MainPageFragment
import com.callavo.payment.presentation.payment_options.PaymentOptionsFragment
import com.callavo.sessions.presentation.payment.SessionPaymentFragment
import com.callavo.sessions.presentation.sessions.SessionsFragment
import com.callavo.sessions_integration.domain.entity.DiscountResult
import components.SnackbarCallback
import ui.controls.RefreshType
import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
import io.appmetrica.analytics.impl.B2
import io.appmetrica.analytics.impl.M5
import io.appmetrica.analytics.impl.d2_2
import io.appmetrica.analytics.location.impl.u_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.screens.RedirectScreen

// One callback object shared by several call sites; kind picks the branch inside the shared methods
class ResultAndNavListener(val target: Any, val kind: Int) : NavigationBarView.OnItemSelectedListener, FragmentResultListener, SnackbarCallback, FunctionWithThrowable<Any, Any>, ActivationBarrierCallback {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navController = target as NavController
        val navOptions = NavOptions(true, true, -1, false, false, -1, -1, -1, -1)
        val currentDestination = navController.currentDestination
        val parent = currentDestination?.parent
        // This is true when the selected item id matches the parent graph of the current
        // destination, meaning that section is already showing. In that case no navigation is
        // done.
        val navigate = currentDestination != null && parent != null && parent.id == item.itemId
        if (!navigate) {
            navController.navigate(item.itemId, null, navOptions)
        }
        // Returns true only when a navigation call was made.
        return !navigate
    }

    /**
     * Only the catch-all branch reads requestKey, using it as the key of the result value.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind) {
            1 -> {
                val activity = target as StartActivity
                val isLoggedIn = result.getBoolean("AuthResult.LOGGED_IN")
                // Bundle.getBoolean returns false for a missing key, so a result without LOGGED_IN
                // does nothing, and a result without REGISTERED redirects to None.
                val redirect = if (result.getBoolean("AuthResult.REGISTERED")) { RedirectScreen.Onboard } else { RedirectScreen.None }
                if (isLoggedIn) {
                    activity.viewModel.onLoggedIn(redirect)
                }
            }
            2 -> {
                val fragment = target as MainPageFragment
                val viewModel = fragment.viewModel
                val reloadType = RefreshType.FULL
                // loadPage runs on the IO dispatcher inside viewModelScope, so it is cancelled
                // when the view model is cleared.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.loadPage(reloadType)
                }
            }
            3 -> {
                val fragment = target as PaymentOptionsFragment
                fragment.viewModel.refresh()
            }
            4 -> {
                val fragment = target as SessionPaymentFragment
                fragment.paymentViewModel.refresh()
            }
            else -> {
                val fragment = target as SessionsFragment
                // The cast is non-null, so a result with nothing stored under requestKey throws.
                val paymentCompleted = result.getSerializable(requestKey) as DiscountResult
                fragment.sessionsViewModel.filter = paymentCompleted
            }
        }
    }

    /**
     * Kind 7 pairs a d2_2 target with a UsageStatsManager argument, and every other kind expects a
     * u_2 target and a LocationManager argument.
     */
    override fun apply(t: Any): Any {
        when (kind) {
            7 -> {
                val layout = target as d2_2
                return B2.c(layout, t as UsageStatsManager)
            }
            else -> {
                val viewModel = target as u_2
                return u_2.a(viewModel, t as LocationManager)
            }
        }
    }

    override fun onWaitFinished() {
        M5.a(target as M5)
    }
}
