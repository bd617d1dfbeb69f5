/*
 * Request body carrying a phone string, with a Moshi-generated JSON adapter.
 */
package com.callavo.auth.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyRequest(
    val phone: String,
)
