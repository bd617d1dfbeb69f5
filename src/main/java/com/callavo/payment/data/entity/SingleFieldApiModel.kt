/*
 * A key paired with a required JSON value of any shape, kept untyped.
 */
package com.callavo.payment.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleFieldApiModel(
    @Json(name = "key") val key: String,
    @Json(name = "value") val value: Any,
)
