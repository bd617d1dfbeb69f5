package com.callavo.subscriptions.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * id and name are required. address and both link fields may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class ParkingAreaApiModel(
    @Json(name = "id") @JvmField val id: Int,
    @Json(name = "name") @JvmField val name: String,
    @Json(name = "address") @JvmField val address: String?,
    @Json(name = "link_processing_personal_data") @JvmField val personalDataLink: String?,
    @Json(name = "link_parking_rules") @JvmField val parkingRulesLink: String?,
)
