package com.callavo.sessions.data.entity

import moshi.Json
import moshi.JsonClass

/**
 * id and name are required. The other two may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class ParkingAreaApiModel(
  @Json(name = "id") val id: Int,
  @Json(name = "name") val name: String,
  @Json(name = "address") val address: String?,
  @Json(name = "is_renter_discount_available") val isRenterDiscountAvailable: Boolean?,
)
