/*
 * A navigation target for the support screen that carries no arguments, joins the back stack and
 * does nothing on entry.
 */
package app.support

import android.os.Bundle
import com.callavo.R
import navigation.NavigationScreen

/**
 * The support screen: the service's contacts.
 */
object SupportScreen : NavigationScreen {
    override fun getId() = R.id.supportFragment

    override fun getArguments() = Bundle()

    override fun getScreenName() = "SupportScreen"

    override fun isAddToBackStack() = true

    override fun onEntered() {}
}
