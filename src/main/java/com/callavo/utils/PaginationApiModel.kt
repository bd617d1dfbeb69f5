/*
 * Pagination block of paged responses, read by Moshi from "total" and "last_page".
 */
package com.callavo.utils

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginationApiModel(
    @Json(name = "total")
    val total: Int,
    @Json(name = "last_page")
    val lastPage: Int
)
