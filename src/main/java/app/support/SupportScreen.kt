package app.support

import android.os.Bundle
import com.callavo.R
import navigation.NavigationScreen

/** The support screen; it takes no arguments. */
object SupportScreen : NavigationScreen {
    override fun getId() = R.id.supportFragment

    override fun getArguments(): Bundle? = null

    override fun getScreenName() = "SupportScreen"

    override fun isAddToBackStack() = false

    override fun onEntered() {}
}
