/*
 * Holds one tariff rate with its pricing steps; all four fields are required.
 */
package com.callavo.parking.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TariffRateApiModel(
    @Json(name = "is_current")
    val isCurrent: Boolean,
    @Json(name = "from")
    val from: String,
    @Json(name = "to")
    val to: String,
    @Json(name = "pricing")
    val pricing: List<TariffPricingApiModel>
)
