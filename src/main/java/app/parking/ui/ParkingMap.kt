package app.parking.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import app.dimens.Dimens
import app.location.ParkingApi
import app.parking.find.AddAreaMarkersJob
import app.parking.find.MapObjectTapHandler
import app.parking.find.UserLocationIconListener
import app.parking.map.MapControls
import app.parking.map.OnLifecycleEvent
import com.callavo.R
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider
import kotlin.jvm.internal.Ref
import parking.ParkingArea

/**
 * One page of parking areas, per_page at a time: all of them, or with a name filter (the subscriptions' area
 * search) those whose name holds it and that have subscriptions on sale.
 */
suspend fun fetchPage(api: ParkingApi, page: Int = 1, filter: String? = null, perPage: Int = 50) =
    api.fetchAreas(page, filter.orEmpty(), filter != null, perPage)

/**
 * The map of parking areas: a marker per area, the camera on the given position, zoom and location
 * controls. A tap on a marker hands its area to onAreaClick.
 */
@Composable
fun ParkingMap(
    areas: List<ParkingArea>,
    latitude: Double,
    longitude: Double,
    cameraMoveKey: Long,
    onAreaClick: ((ParkingArea) -> Unit)? = null,
    onMyLocationClick: (() -> Unit)? = null
) {
    val context = LocalContext.current
    val drawable = ContextCompat.getDrawable(LocalContext.current, R.drawable.ic_location_circle)
    // Render the drawable at its intrinsic size, reusing the bitmap of a BitmapDrawable when it fits.
    val bitmap: Bitmap? = if (drawable != null) {
        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight
        if (drawable is BitmapDrawable) {
            // A BitmapDrawable without a bitmap throws instead of yielding a null image.
            if (drawable.bitmap == null) {
                throw IllegalArgumentException("bitmap is null")
            }
            // Returns the same bitmap when sizes already match, avoiding a copy; otherwise scales
            // it with filtering.
            if (width == drawable.bitmap.width && height == drawable.bitmap.height) {
                drawable.bitmap
            } else {
                Bitmap.createScaledBitmap(drawable.bitmap, width, height, true)
            }
        } else {
            // Saves the current bounds so the drawable can be restored after drawing it at its
            // intrinsic size.
            val bounds = drawable.bounds
            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom
            // Bitmap.createBitmap throws when width or height is zero or negative, which intrinsic
            // sizes of -1 would give.
            val rendered = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            drawable.setBounds(0, 0, width, height)
            drawable.draw(Canvas(rendered))
            // Restores the original bounds so other users of this drawable see it unchanged.
            drawable.setBounds(left, top, right, bottom)
            rendered
        }
    } else {
        null
    }
    val provider = ImageProvider.fromBitmap(bitmap)

    val latitudeState = rememberSaveable { mutableStateOf(latitude) }
    val longitudeState = rememberSaveable { mutableStateOf(longitude) }
    // Starting zoom is 15.
    val zoomState = rememberSaveable { mutableStateOf(15f) }
    // The camera move key whose coordinates were last copied into the stored position.
    val movedKeyState = rememberSaveable { mutableStateOf(cameraMoveKey) }
    // Set only once AndroidView's update has run; callbacks read it when they fire, so every use
    // is null-safe.
    val mapViewHolder = Ref.ObjectRef<MapView?>()
    val areaObjects = remember { mutableStateOf<Any?>(null) }
    // The placemark carries its area; the tap ends at the placemark.
    val onAreaTap = { placemark: Any?, _: Any? -> onAreaClick?.invoke((placemark as MapObject).userData as ParkingArea); true }
    val tapHandler = MapObjectTapHandler(onAreaTap)
    val userLocationListener = UserLocationIconListener(provider, context)

    // Keep the last camera position so it survives leaving the composition.
    DisposableEffect(Unit) {
        // Copies the camera position into saved state on disposal so it is restored when the map
        // is shown again.
        onDispose {
            mapViewHolder.element?.map?.cameraPosition?.let { position ->
                latitudeState.value = position.target.latitude
                longitudeState.value = position.target.longitude
                zoomState.value = position.zoom
            }
        }
    }
    // Adds the area markers when this effect first runs and again whenever areas changes.
    LaunchedEffect(areas) {
        AddAreaMarkersJob(mapViewHolder, userLocationListener, context, areas, tapHandler).run()
    }
    // Recenters whenever cameraMoveKey changes, taking the latitude and longitude arguments for a new
    // key and the stored position otherwise.
    LaunchedEffect(cameraMoveKey) {
        if (movedKeyState.value != cameraMoveKey) {
            movedKeyState.value = cameraMoveKey
            latitudeState.value = latitude
            longitudeState.value = longitude
        }
        mapViewHolder.element?.map?.move(
            CameraPosition(Point(latitudeState.value, longitudeState.value), zoomState.value, 0f, 0f)
        )
    }
    OnLifecycleEvent(Unit) { event ->
        when (event) {
            // Forwards host start and stop to the MapView, which MapKit needs in order to render
            // and release resources.
            Lifecycle.Event.ON_START -> mapViewHolder.element?.onStart()
            Lifecycle.Event.ON_STOP -> mapViewHolder.element?.onStop()
            else -> Unit
        }
    }

    Box(contentAlignment = Alignment.TopEnd) {
        AndroidView(
            factory = { MapView(it) },
            modifier = Modifier.fillMaxSize(),
            update = { view ->
                mapViewHolder.element = view
                view.map.setMapStyle("[{\"stylers\": {\"saturation\": -1}}]")
            }
        )
        val controlsModifier = Modifier.padding(top = Dimens.topPadding, end = Dimens.iconSize)
        val onZoomIn = {
            mapViewHolder.element?.map?.let { map ->
                zoomState.value = map.cameraPosition.zoom + 1f
                map.move(CameraPosition(map.cameraPosition.target, zoomState.value, 0f, 0f))
            }
            Unit
        }
        val onZoomOut = {
            mapViewHolder.element?.map?.let { map ->
                zoomState.value = map.cameraPosition.zoom - 1f
                map.move(CameraPosition(map.cameraPosition.target, zoomState.value, 0f, 0f))
            }
            Unit
        }
        // The button does nothing when onMyLocationClick is null.
        val onLocationClick = { onMyLocationClick?.invoke(); Unit }
        MapControls(controlsModifier, onZoomIn, onZoomOut, onLocationClick)
    }
}
