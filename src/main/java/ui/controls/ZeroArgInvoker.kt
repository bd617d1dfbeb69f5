package ui.controls

/**
 * Function reference adapter that forwards each call to [receiver].
 */
private class ZeroArgInvoker(private val receiver: () -> Unit) : () -> Unit {
    /**
     * Runs receiver once per call and adds no behaviour of its own.
     */
    override fun invoke() { receiver() }
}
