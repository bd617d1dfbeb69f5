package ui.controls

/**
 * Passes [value] to [onCallback] when a callback is set.
 */
private class NullableIntCallback(
    private val kind: Int,
    private val onCallback: ((Int?) -> Unit)?,
    private val value: Int?,
) : () -> Unit {
    /**
     * A null value is passed on as it is. With no callback set, the call does nothing.
     */
    override fun invoke() { when (kind) { 0 -> { if ((onCallback != null)) { onCallback.invoke(value) } } else -> { if ((onCallback != null)) { onCallback.invoke(value) } }} }
}
