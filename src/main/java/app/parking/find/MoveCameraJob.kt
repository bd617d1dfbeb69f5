/*
 * Moves the map camera to the latitude, longitude and zoom held in the states, with azimuth and
 * tilt set to zero. A zero-duration linear animation makes the move immediate. Does nothing when
 * the holder or its map is null.
 */
package app.parking.find

import androidx.compose.runtime.MutableState
import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.mapview.MapView
import kotlin.jvm.internal.Ref

class MoveCameraJob(
    private val mapViewHolder: Ref.ObjectRef<MapView?>,
    private val latitudeState: MutableState<Double>,
    private val longitudeState: MutableState<Double>,
    private val zoomState: MutableState<Float>
) {
    fun run() {
        mapViewHolder.element?.let { mv ->
            mv.map?.move(
                CameraPosition(
                    Point(latitudeState.value.toDouble(), longitudeState.value.toDouble()),
                    zoomState.value.toFloat(), 0.0f, 0.0f
                ),
                Animation(Animation.Type.LINEAR, 0.0f),
                null
            )
        }
    }
}
