/*
 * Login body carrying a phone and a verification_code, whose property names are the JSON keys.
 */
package com.callavo.auth.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginRequest(
    val phone: String,
    val verification_code: String,
)
