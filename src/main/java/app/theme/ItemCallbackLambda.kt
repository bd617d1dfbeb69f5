/*
 * When run, passes the area's address to callback for kind 0 and the whole area for other kinds. A
 * null callback does nothing.
 */
package app.theme

import parking.ParkingArea

class ItemCallbackLambda(
    val callback: ((Any?) -> Unit)?,
    val value: ParkingArea,
    val kind: Int,
) : () -> Unit {
    fun invokeCallback() {
        when (kind) {
            0 -> callback?.invoke(value.address)
            else -> callback?.invoke(value)
        }
    }

    override fun invoke() {
        invokeCallback()
    }
}
