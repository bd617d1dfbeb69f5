package auth.verifyphone

/**
 * Kinds 0 and 1 join five state values into one string. Any other kind re-binds a registration
 * holder. Constructor names do not match how each kind uses them.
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

    private fun updateCode() {
        when (kind) {
            0 -> {
                // Values are joined in this fixed order, and a null value adds the text "null". If
                // callback is null, nothing is invoked.
                val digit1 = (flow as i1.b1_2).value
                val digit2 = (flowTransform as i1.b1_2).value
                val digit3 = (focusRequester as i1.b1_2).value
                val digit4 = (redirectionListener as i1.b1_2).value
                val digit5 = (update as i1.b1_2).value
                (callback as Function1<String, Any?>?)?.invoke("$digit1$digit2$digit3$digit4$digit5")
            }
            1 -> {
                val digit1 = (flow as i1.b1_2).value
                val digit2 = (flowTransform as i1.b1_2).value
                val digit3 = (focusRequester as i1.b1_2).value
                val digit4 = (redirectionListener as i1.b1_2).value
                val digit5 = (update as i1.b1_2).value
                (callback as Function1<String, Any?>?)?.invoke("$digit1$digit2$digit3$digit4$digit5")
            }
            else -> {
                val holder = flow as r1.d_2
                val saver = flowTransform as r1.m_2
                val registry = focusRequester as r1.i_2
                val key = redirectionListener as String
                val inputs = callback as Array<Any?>
                var changed = false
                // The registry is compared by identity, while the key is compared by equality.
                if (holder.b !== registry) {
                    holder.b = registry
                    changed = true
                }
                if (holder.c != key) {
                    holder.c = key
                    changed = true
                }
                // saver, update and inputs are always overwritten, but never count as a change.
                holder.a = saver
                holder.d = update
                holder.e = inputs
                // A new registry or key invalidates the current registration.
                val entry = holder.f
                if (entry != null && changed) {
                    (entry as r1.j_2).a()
                    holder.f = null
                    holder.a()
                }
            }
        }
    }
}
