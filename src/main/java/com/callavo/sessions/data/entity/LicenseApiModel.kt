/*
 * Holds an optional start and end time as strings, either of which may be absent or null.
 */
package com.callavo.sessions.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LicenseApiModel(
    @Json(name = "time_start")
    @JvmField val timeStart: String?,
    @Json(name = "time_end")
    @JvmField val timeEnd: String?,
)
