package com.callavo.sessions.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All four keys are required; an empty pricing array is still accepted.
 */
@JsonClass(generateAdapter = true)
data class TariffRateApiModel(
    @Json(name = "is_current") val isCurrent: Boolean,
    @Json(name = "from") val from: String,
    @Json(name = "to") val to: String,
    @Json(name = "pricing") val pricing: List<TariffPricingApiModel>
)
