/*
 * A singleton NavigationScreen for R.id.supportFragment with no arguments; it is added to the back
 * stack and does nothing on entry.
 */
package navigation.screens

import android.os.Bundle
import com.callavo.R
import navigation.NavigationScreen

/** The support screen of the account. */
object SupportScreen : NavigationScreen {
    override fun getId() = R.id.supportFragment

    override fun getArguments() = Bundle.EMPTY

    override fun getScreenName() = "SupportScreen"

    override fun isAddToBackStack() = true

    override fun onEntered() {}
}
