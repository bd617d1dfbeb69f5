/*
 * Holds one pass from JSON: nullable end_at and number strings plus a required nested parking
 * area.
 */
package com.callavo.subscriptions.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PassApiModel(

    @Json(name = "end_at")
    val endAt: String?,

    @Json(name = "number")
    val number: String?,

    @Json(name = "area")
    val area: ParkingAreaApiModel,

)
