/*
 * Request body carrying the entered code under the JSON key verification_code.
 */
package com.callavo.account.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyPhoneRequest(
    @Json(name = "verification_code") val verificationCode: String,
)
