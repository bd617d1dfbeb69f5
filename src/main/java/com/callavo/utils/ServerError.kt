/*
 * Moshi model of an error body: a nullable "message" plus an optional "errors" object of type E.
 */
package com.callavo.utils

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.results.JsonSerializable

@JsonClass(generateAdapter = true)
data class ServerError<E : JsonSerializable>(
    @Json(name = "message")
    val message: String?,
    @Json(name = "errors")
    val errors: E?
)
