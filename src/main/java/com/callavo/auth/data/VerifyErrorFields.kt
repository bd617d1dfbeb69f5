/*
 * Per-field errors, where the JSON key phone fills codeAttempts, a list of strings.
 */
package com.callavo.auth.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyErrorFields(
    @Json(name = "phone") val codeAttempts: List<String>,
)
