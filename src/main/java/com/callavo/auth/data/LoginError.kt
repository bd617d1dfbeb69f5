/*
 * Error body with a message string and a nested per-field errors object, both required.
 */
package com.callavo.auth.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginError(
    @Json(name = "message") val message: String,
    @Json(name = "errors") val errors: LoginErrorFields,
)
