/*
 * Holds a parking area as the API sends it: id and name are non-null, while address and the
 * renter-discount flag may be null.
 */
package com.callavo.sessions.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParkingAreaApiModel(
  @Json(name = "id") @JvmField val id: Int,
  @Json(name = "name") @JvmField val name: String,
  @Json(name = "address") @JvmField val address: String?,
  @Json(name = "is_renter_discount_available") @JvmField val isRenterDiscountAvailable: Boolean?,
)
