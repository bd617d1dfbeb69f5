/*
 * Moshi wrapper for responses whose payload sits under a "data" key.
 */
package com.callavo.utils

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenericApiModel<out T>(
    @Json(name = "data")
    val data: T
)
