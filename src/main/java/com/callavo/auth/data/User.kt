/*
 * Account record with a phone and an API token, both required strings.
 */
package com.callavo.auth.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class User(
    @Json(name = "phone") val phone: String,
    @Json(name = "api_token") val apiToken: String,
)
