/*
 * Pairs a required "name" with a required "cars" list of CarIdApiModel entries for JSON.
 */
package com.callavo.family_group.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
  generateAdapter = true,
)
data class CreateFamilyRequestModel(
  @Json(name = "name")
  val name: String,
  @Json(name = "cars")
  val cars: List<CarIdApiModel>,
)
