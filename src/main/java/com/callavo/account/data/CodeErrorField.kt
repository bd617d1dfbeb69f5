/*
 * Holds the verification_code error strings, read and written by CodeErrorFieldJsonAdapter.
 */
package com.callavo.account.data

import app.results.JsonSerializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CodeErrorField(
    @Json(name = "verification_code")
    val code: List<String>
)
 : JsonSerializable
