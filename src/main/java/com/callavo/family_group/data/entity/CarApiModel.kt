/*
 * Maps a JSON object with a required integer "id" and a string "number".
 */
package com.callavo.family_group.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
  generateAdapter = true,
)
data class CarApiModel(
  @Json(name = "id")
  val id: Int,
  @Json(name = "number")
  val number: String,
)
