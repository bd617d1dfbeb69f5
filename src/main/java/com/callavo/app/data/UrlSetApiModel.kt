/*
 * JSON model holding a caption and a base URL, both required non-null strings when parsed.
 */
package com.callavo.app.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UrlSetApiModel(
    @Json(name = "caption") val caption: String,
    @Json(name = "baseUrl") val baseUrl: String,
)
