package util

import android.content.ComponentName
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * A posted action on a fragment; kind 11 restarts the app: its activity again, in a new task, so
 * that it starts anew with the saved flags.
 */
class FragmentRunnable(private val fragment: Fragment, kind: Int) : Runnable {
    override fun run() {
        val activity = fragment.activity ?: return
        activity.startActivity(Intent.makeRestartActivityTask(ComponentName(activity, activity.javaClass)))
    }
}
