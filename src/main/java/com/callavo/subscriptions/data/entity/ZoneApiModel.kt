package com.callavo.subscriptions.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields are required and must be non-null when read.
 */
@JsonClass(generateAdapter = true)
data class ZoneApiModel(
    @Json(name = "id")
    @JvmField val id: String,
    @Json(name = "name")
    @JvmField val name: String,
)
