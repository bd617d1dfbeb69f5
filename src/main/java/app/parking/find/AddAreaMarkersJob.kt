/*
 * Puts the user-location layer on the map, then adds one placemark per parking area. Each
 * placemark image is the location_popup layout, filled with the area's name and address and drawn
 * into a bitmap. The map view comes from a shared holder, so run must be called only after the
 * holder has a MapView; otherwise the !! on its window throws. Each placemark stores its area as
 * user data and uses the one shared tap listener, which can read the area back from the tapped
 * object.
 */
package app.parking.find

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.callavo.R
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider
import parking.ParkingArea
import kotlin.jvm.internal.Ref

class AddAreaMarkersJob(
    private val mapViewHolder: Ref.ObjectRef<MapView?>,
    private val userLocationListener: UserLocationIconListener,
    private val context: Context,
    private val areas: List<ParkingArea>,
    private val tapListener: MapObjectTapListener
) {
    fun run() {
        val mapKit = MapKitFactory.getInstance()
        val mapWindow = mapViewHolder.element?.mapWindow
        // Throws NullPointerException if the holder is still empty or the view has no window,
        // before any layer or marker is made.
        val layer = mapKit.createUserLocationLayer(mapWindow!!)
        layer.setHeadingEnabled(false)
        layer.setVisible(true)
        layer.setObjectListener(userLocationListener)

        // If the view has no map, no placemarks are added, but the user-location layer above is
        // already set up.
        mapViewHolder.element?.map?.let { map ->
            val markers = ArrayList<PlacemarkMapObject>(areas.size)
            for (area in areas) {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.location_popup, null, false)

                // Throws with the resource name if the inflated layout lacks either text view,
                // which stops the whole loop.
                val addressView = ViewBindings.findChildViewById<TextView>(view, R.id.areaAddress)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(R.id.areaAddress)}"
                    )
                val nameView = ViewBindings.findChildViewById<TextView>(view, R.id.areaName)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(R.id.areaName)}"
                    )
                // The cast requires the layout's root to be a FrameLayout.
                val root = view as FrameLayout

                nameView.text = area.name
                addressView.text = area.address

                // A missing coordinate becomes 0.0, so an area without a latitude or longitude is
                // placed at that zero value.
                val point = Point(area.latitude ?: 0.0, area.longitude ?: 0.0)
                val widthSpec = root.context.resources.displayMetrics.widthPixels
                val heightSpec = root.context.resources.displayMetrics.heightPixels
                root.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                // Measuring and laying out against the display size gives measuredWidth and
                // measuredHeight, which size the bitmap below.
                root.measure(widthSpec, heightSpec)
                root.layout(0, 0, widthSpec, heightSpec)

                val bitmap = Bitmap.createBitmap(
                    root.measuredWidth, root.measuredHeight, Bitmap.Config.ARGB_8888
                )
                root.draw(Canvas(bitmap))
                val placemark = map.mapObjects.addPlacemark(point, ImageProvider.fromBitmap(bitmap))
                // The tap listener can recover the tapped ParkingArea from this user data.
                placemark.setUserData(area)
                placemark.addTapListener(tapListener)
                markers.add(placemark)
            }
        }
    }
}
