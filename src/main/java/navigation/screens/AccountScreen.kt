package navigation.screens

import android.os.Bundle
import com.callavo.R
import navigation.NavigationScreen

/** The account overview, a tab of the authorized zone. */
class AccountScreen : NavigationScreen {
    override fun getId() = R.id.accountFragment

    override fun getArguments() = Bundle.EMPTY

    override fun getScreenName() = "AccountScreen"

    override fun isAddToBackStack() = true

    override fun onEntered() {}
}
