package app.payment

import android.os.Bundle
import com.callavo.R
import navigation.NavigationScreen

/** Adding a bank card (the payment's own screen, `addCardFragment`). */
object AddCardScreen : NavigationScreen {
    override fun getId() = R.id.addCardFragment

    override fun getArguments(): Bundle = Bundle.EMPTY

    override fun getScreenName() = "AddCardScreen"

    override fun isAddToBackStack() = true

    override fun onEntered() {}
}
