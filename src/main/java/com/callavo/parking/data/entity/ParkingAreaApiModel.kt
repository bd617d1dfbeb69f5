/*
 * Holds one parking area from JSON: id, name, latitude and longitude are required, while address,
 * preview and zones may be null.
 */
package com.callavo.parking.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParkingAreaApiModel(
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "address")
    val address: String?,
    @Json(name = "latitude")
    val latitude: Double,
    @Json(name = "longitude")
    val longitude: Double,
    @Json(name = "preview")
    val preview: String?,
    @Json(name = "zones")
    val zones: List<TariffZoneApiModel>?
)
