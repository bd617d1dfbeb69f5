/*
 * Maps a JSON object that carries only a required integer "id".
 */
package com.callavo.family_group.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
  generateAdapter = true,
)
data class CarIdApiModel(
  @Json(name = "id")
  val id: Int,
)
