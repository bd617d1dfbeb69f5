/*
 * Per-field errors, where the JSON key verification_code holds a list of strings.
 */
package com.callavo.auth.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginErrorFields(
    @Json(name = "verification_code") val verificationCode: List<String>,
)
