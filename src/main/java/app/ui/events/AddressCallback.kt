/*
 * Wraps the given string and the context in a click event picked by kind: 0 copy address, 1 copy
 * link, otherwise share link. It then passes the event to callback.
 */
package app.ui.events

import android.content.Context
import app.pages.entity.CopyLinkClick
import app.pages.entity.ShareLinkClick

class AddressCallback(
    private val callback: (Any) -> Unit,
    private val context: Context,
    private val kind: Int
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        val f = when (kind) {
            0 -> CopyAddressClick(context, p1)
            1 -> CopyLinkClick(context, p1)
            else -> ShareLinkClick(context, p1)
        }
        callback(f)
    }
}
