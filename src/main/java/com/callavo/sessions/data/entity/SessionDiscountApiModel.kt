/*
 * Pairs a discount length, read from discount_minutes, with the session data nested under stage.
 */
package com.callavo.sessions.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionDiscountApiModel(
    @Json(name = "discount_minutes") val minutes: Long,
    @Json(name = "stage") val sessionInfo: SessionInfoApiModel,
)
