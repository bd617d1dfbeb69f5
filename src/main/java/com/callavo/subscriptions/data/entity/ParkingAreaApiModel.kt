/*
 * Holds a parking area read from JSON: a required Int id and name, an optional address and two
 * optional link strings.
 */
package com.callavo.subscriptions.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParkingAreaApiModel(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "address") val address: String?,
    @Json(name = "link_processing_personal_data") val personalDataLink: String?,
    @Json(name = "link_parking_rules") val parkingRulesLink: String?,
)
