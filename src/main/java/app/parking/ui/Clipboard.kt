/*
 * Copies text to the system clipboard under a label, then reports it by a long toast or by an INFO
 * message sent on the host's channel.
 */
package app.parking.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import app.message.Message
import app.message.MessageType
import app.startup2.EventChannelHolder
import app.startup2.MessageInterface

/**
 * A non-null messageInterface must be an EventChannelHolder, or the cast throws.
 */
fun copyToClipboard(
    context: Context,
    label: String?,
    text: String,
    successMessage: String?,
    messageInterface: MessageInterface?,
) {
    val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    cm.setPrimaryClip(ClipData.newPlainText(label, text))
    // Without a host, a long toast is shown instead of a queued INFO message.
    if (messageInterface == null) {
        Toast.makeText(context, successMessage, Toast.LENGTH_LONG).show()
    } else {
        (messageInterface as EventChannelHolder).channel.trySend(Message(successMessage, MessageType.INFO))
    }
}
