/*
 * Wraps System.currentTimeMillis as a Function0 so the clock can be passed around as a value.
 */
package app.coroutines2

object CurrentTimeMillisFunction : Function0<Long> {
    override fun invoke(): Long {
        return System.currentTimeMillis()
    }
}
