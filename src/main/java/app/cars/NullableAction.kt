/*
 * Turns an optional action into a non-null callback; in mode 13 a null action throws.
 */
package app.cars

class NullableAction(private val mode: Int, private val action: (() -> Unit)?): () -> Unit {
    override fun invoke() {
        if (mode == 13) {
            action!!.invoke()
        } else {
            action?.invoke()
        }
    }
}
