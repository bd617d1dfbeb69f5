/*
 * Models a JSON object with an optional "message" string mapped to errorMessage, for which Moshi
 * generates the adapter.
 */
package com.callavo.family_group.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.results.JsonSerializable

@JsonClass(
  generateAdapter = true,
)
internal data class JoinGroupError(
  @Json(name = "message")
  val errorMessage: String?,
) : JsonSerializable
