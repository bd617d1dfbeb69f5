package app.callbacks

import android.app.NotificationManager
import android.content.Context
import androidx.fragment.app.Fragment
import com.callavo.account.presentation.account.AccountFragment

/**
 * A screen's action that goes through its fragment; kind picks it. 13: the account screen's
 * logout, which first clears the app's notifications.
 */
class FragmentAction(private val fragment: Fragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            13 -> with(fragment as AccountFragment) {
                (requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?)?.cancelAll()
                viewModel.logout()
            }
        }
    }
}
