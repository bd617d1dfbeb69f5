/*
 * Moshi wrapper for list responses: the payload is under "data", plus a "pagination" block.
 */
package com.callavo.utils

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenericPagedApiModel<out T>(
    @Json(name = "data")
    val data: T,
    @Json(name = "pagination")
    val pagination: PaginationApiModel
)
