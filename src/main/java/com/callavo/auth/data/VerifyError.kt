/*
 * Verification error body with a message and a nested errors object, both required.
 */
package com.callavo.auth.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyError(
    @Json(name = "message") val message: String,
    @Json(name = "errors") val errors: VerifyErrorFields,
)
