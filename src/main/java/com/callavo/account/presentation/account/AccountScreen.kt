package com.callavo.account.presentation.account

import android.os.Bundle
import com.callavo.R
import navigation.NavigationScreen

/**
 * The account overview, a bottom-bar screen. A result under ResultKey whose RouteKey names a route
 * makes the zone open that route.
 */
object AccountScreen : NavigationScreen {
    const val ResultKey = "AccountScreen.ResultKey"
    const val RouteKey = "AccountScreen.RouteKey"

    override fun getId() = R.id.accountFragment

    override fun getArguments() = Bundle()

    override fun getScreenName() = "AccountScreen"

    override fun isAddToBackStack() = false

    override fun onEntered() {}
}
