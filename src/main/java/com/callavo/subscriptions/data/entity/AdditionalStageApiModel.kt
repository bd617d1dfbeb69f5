/*
 * Holds one additional stage read from JSON: an id, a Long amount and a number, all required.
 */
package com.callavo.subscriptions.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdditionalStageApiModel(
    @Json(name = "id") val id: String,
    @Json(name = "amount") val amount: Long,
    @Json(name = "number") val number: String,
)
