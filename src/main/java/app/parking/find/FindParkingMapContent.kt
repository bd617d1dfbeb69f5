/*
 * Passes every argument unchanged, and in the same order, to ParkingMap.
 */
package app.parking.find

import androidx.compose.runtime.Composable
import parking.ParkingArea
import app.parking.ui.ParkingMap

@Composable
fun FindParkingMapContent(
    areas: List<ParkingArea>,
    userLatitude: Double,
    userLongitude: Double,
    zoom: Long,
    onAreaClick: (ParkingArea) -> Unit,
    places: () -> Unit
) {
    ParkingMap(areas, userLatitude, userLongitude, zoom, onAreaClick, places)
}
