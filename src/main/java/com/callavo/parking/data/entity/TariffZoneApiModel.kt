/*
 * Holds one tariff zone; id defaults to null at construction, name is required, and rates may be
 * null.
 */
package com.callavo.parking.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TariffZoneApiModel(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "name")
    val name: String,
    @Json(name = "rates")
    val rates: List<TariffRateApiModel>?
)
