/*
 * When the Compose effect is disposed, copies the map camera's target and zoom into the given
 * states. With no view or map, it writes latitude 0.0, longitude 0.0 and zoom 11.0.
 */
package app.parking.find

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.yandex.mapkit.mapview.MapView
import kotlin.jvm.internal.Ref

class CameraStateTracker(
    private val mapViewHolder: Ref.ObjectRef<MapView?>,
    private val latitudeState: MutableState<Double>,
    private val longitudeState: MutableState<Double>,
    private val zoomState: MutableState<Float>
) : DisposableEffectResult {
    override fun dispose() {
        val mapView = mapViewHolder.element
        latitudeState.value = mapView?.map?.cameraPosition?.target?.latitude ?: 0.0
        longitudeState.value = mapView?.map?.cameraPosition?.target?.longitude ?: 0.0
        zoomState.value = mapView?.map?.cameraPosition?.zoom ?: 11.0f
    }
}
