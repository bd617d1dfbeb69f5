/*
 * Holds a subscription end time read from the JSON key end_at.
 */
package com.callavo.sessions.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionShortApiModel(
    @Json(name = "end_at") val endAt: String
)
