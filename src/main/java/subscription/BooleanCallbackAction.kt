/*
 * Passes true only when enabled is false and inverted is true, and does nothing for a null
 * callback.
 */
package subscription

class BooleanCallbackAction(
    private val callback: ((Boolean) -> Unit)?,
    private val enabled: Boolean,
    private val inverted: Boolean
) : () -> Unit {
    override fun invoke() {
        callback?.invoke(!enabled && inverted)
    }
}
