/*
 * One rate period from JSON: whether it is current, its from and to strings, and a list of price
 * tiers.
 */
package com.callavo.sessions.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TariffRateApiModel(
    @Json(name = "is_current") @JvmField val isCurrent: Boolean,
    @Json(name = "from") @JvmField val from: String,
    @Json(name = "to") @JvmField val to: String,
    @Json(name = "pricing") @JvmField val pricing: List<TariffPricingApiModel>
)
