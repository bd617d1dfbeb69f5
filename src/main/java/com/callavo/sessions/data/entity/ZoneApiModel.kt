/*
 * Holds a zone identified by the integer JSON key id.
 */
package com.callavo.sessions.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZoneApiModel(
    @Json(name = "id") @JvmField val id: Int
)
