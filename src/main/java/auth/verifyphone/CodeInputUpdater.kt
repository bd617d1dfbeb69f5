/*
 * Reads five MutableState values, joins them into one string and passes it to an optional callback
 * each time the object is invoked.
 */
package auth.verifyphone

import androidx.compose.runtime.MutableState

/**
 * Kinds 0 and 1 join five state values into one string and hand it to the callback. Constructor
 * names do not match how each kind uses them.
 */
class CodeInputUpdater(
    private val flow: Any?,
    private val flowTransform: Any?,
    private val focusRequester: Any?,
    private val redirectionListener: Any?,
    private val update: Any?,
    private val callback: Any?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = updateCode()

    /**
     * Each value is rendered by string templating, so states holding '1' to '5' give "12345" and a
     * null value adds the text "null". Kinds other than 0 and 1 do nothing, and a null callback
     * skips the call.
     */
    private fun updateCode() {
        when (kind) {
            0 -> {
                val digit1 = (flow as MutableState<*>).value
                val digit2 = (flowTransform as MutableState<*>).value
                val digit3 = (focusRequester as MutableState<*>).value
                val digit4 = (redirectionListener as MutableState<*>).value
                val digit5 = (update as MutableState<*>).value
                (callback as Function1<String, Any?>?)?.invoke("$digit1$digit2$digit3$digit4$digit5")
            }
            1 -> {
                val digit1 = (flow as MutableState<*>).value
                val digit2 = (flowTransform as MutableState<*>).value
                val digit3 = (focusRequester as MutableState<*>).value
                val digit4 = (redirectionListener as MutableState<*>).value
                val digit5 = (update as MutableState<*>).value
                (callback as Function1<String, Any?>?)?.invoke("$digit1$digit2$digit3$digit4$digit5")
            }
        }
    }
}
