/*
 * Wraps onConfirm and message into a no-argument function that calls onConfirm with message.
 */
package app.previews

import kotlin.jvm.internal.Lambda

class CallbackInvoker(
    val onConfirm: (String) -> Unit,
    val message: String,
    val kind: Int
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onConfirm.invoke(message)
    }
}
