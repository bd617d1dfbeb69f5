package com.callavo.family_group.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds a group's id, its name and a required list of cars, read from the JSON key "car".
 */
@JsonClass(generateAdapter = true)
data class GroupApiModel(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "car") val cars: List<CarApiModel>,
)
