/*
 * Holds a car id and a code, both required, under the JSON keys car_id and code.
 */
package com.callavo.sessions.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpenGateApiModel(
    @Json(name = "car_id")
    val carId: Int,
    @Json(name = "code")
    val code: String,
)
