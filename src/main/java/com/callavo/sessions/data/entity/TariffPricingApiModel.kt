package com.callavo.sessions.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * to and title_price may be absent or null. The JSON key rounding maps to roundTo.
 */
@JsonClass(generateAdapter = true)
data class TariffPricingApiModel(
    @Json(name = "from") val from: Int,
    @Json(name = "to") val to: Int?,
    @Json(name = "rounding") val roundTo: Int,
    @Json(name = "price") val price: String,
    @Json(name = "title") val title: String,
    @Json(name = "title_price") val titlePrice: String?
)
