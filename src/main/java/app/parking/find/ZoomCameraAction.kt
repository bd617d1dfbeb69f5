/*
 * Kind 0 raises the zoom by 0.5 and any other kind lowers it by 0.5, through
 * MapCameraZoom.changeZoom. The result goes to zoomState. When there is no map, zoomState becomes
 * 11.0.
 */
package app.parking.find

import androidx.compose.runtime.MutableState
import com.yandex.mapkit.mapview.MapView
import kotlin.jvm.internal.Ref

class ZoomCameraAction(
    private val kind: Int,
    private val mapViewHolder: Ref.ObjectRef<MapView?>,
    private val zoomState: MutableState<Float>
) {
    fun invoke() {
        val mapView = mapViewHolder.element
        val map = mapView?.map
        val zoomDelta = if (kind == 0) 0.5f else -0.5f
        val newZoom = map?.let { MapCameraZoom.changeZoom(it, zoomDelta) } ?: 11.0f
        zoomState.value = newZoom
    }
}
