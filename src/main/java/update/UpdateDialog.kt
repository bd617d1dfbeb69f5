package update

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.message.Message

/**
 * Shows the app-wide messages over the start activity, one dialog at a time.
 */
class UpdateDialog(activity: Activity) {
    private var shown: AlertDialog? = null

    fun show(activity: Activity, event: Any?) {
        val text = (event as? Message)?.text ?: return
        shown?.dismiss()
        shown = AlertDialog.Builder(activity).setMessage(text).setPositiveButton(android.R.string.ok, null).show()
    }
}
