/*
 * Each call to invoke or createZoomState makes a new, separate Compose state that starts at value.
 */
package app.parking.find

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class CameraZoomProvider(
    private val kind: Int,
    private val value: Double
) {
    fun createZoomState(): MutableState<Double> =
        mutableStateOf(value)

    fun invoke(): MutableState<Double> =
        createZoomState()
}
