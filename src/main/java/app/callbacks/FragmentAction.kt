package app.callbacks

import androidx.fragment.app.Fragment
import com.callavo.account.presentation.account.AccountFragment

/**
 * A screen's action that goes through its fragment; kind picks it. 13: the account screen's
 * logout.
 */
class FragmentAction(private val fragment: Fragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            13 -> (fragment as AccountFragment).viewModel.logout()
        }
    }
}
