/*
 * Passes the stored offer to callback when run; a null callback does nothing.
 */
package app.theme

import subscription2.SubscriptionOffer

class ClickLambda(
    val callback: ((Any?) -> Unit)?,
    val value: SubscriptionOffer,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        callback?.invoke(value)
    }
}
