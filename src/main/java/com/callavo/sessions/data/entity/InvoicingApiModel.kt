package com.callavo.sessions.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import reasons.ProductId

@JsonClass(generateAdapter = true)
data class InvoicingApiModel(
    @Json(name = "title")
    val title: String,
    @Json(name = "title_price")
    val titlePrice: String?,
    @Json(name = "amount")
    val amount: Float,
    @Json(name = "from")
    val from: Int,
    @Json(name = "to")
    val to: Int,
    @Json(name = "reason")
    val reason: ProductId?,
    @Json(name = "startedAt")
    val startedAt: String?,
    @Json(name = "endedAt")
    val endedAt: String?,
)
