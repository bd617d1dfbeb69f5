/*
 * Wraps an optional JSON "cars" array of CarApiModel objects as carList.
 */
package com.callavo.family_group.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
  generateAdapter = true,
)
data class CarListApiModel(
  @Json(name = "cars")
  val carList: List<CarApiModel>?,
)
