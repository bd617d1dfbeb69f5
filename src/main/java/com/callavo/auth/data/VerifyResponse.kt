/*
 * Response body holding a result string, with a Moshi-generated adapter.
 */
package com.callavo.auth.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyResponse(
    @Json(name = "result") val result: String,
)
