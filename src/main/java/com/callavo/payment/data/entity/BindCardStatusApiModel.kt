/*
 * Holds the single "status" string of a card binding.
 */
package com.callavo.payment.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BindCardStatusApiModel(
    @Json(name = "status") public val status: String,
)
