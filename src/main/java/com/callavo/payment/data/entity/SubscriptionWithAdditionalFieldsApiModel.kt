/*
 * A subscription number with its list of key/value extra fields, which are read from the
 * additional_fields key.
 */
package com.callavo.payment.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionWithAdditionalFieldsApiModel(
    @Json(name = "number") val number: String,
    @Json(name = "additional_fields") val fields: List<SingleFieldApiModel>,
)
