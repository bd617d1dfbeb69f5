/*
 * Holds a token string that may be null or absent in the JSON.
 */
package com.callavo.family_group.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenApiModel(
    @Json(name = "token") val token: String?
)
