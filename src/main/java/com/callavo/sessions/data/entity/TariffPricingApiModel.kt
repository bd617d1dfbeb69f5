/*
 * One price tier read from JSON: from and rounding are required ints, to and title_price may be
 * null, and price is kept as a string.
 */
package com.callavo.sessions.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TariffPricingApiModel(
    @Json(name = "from") @JvmField val from: Int,
    @Json(name = "to") @JvmField val to: Int?,
    @Json(name = "rounding") @JvmField val roundTo: Int,
    @Json(name = "price") @JvmField val price: String,
    @Json(name = "title") @JvmField val title: String,
    @Json(name = "title_price") @JvmField val titlePrice: String?
)
