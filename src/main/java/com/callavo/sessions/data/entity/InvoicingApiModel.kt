/*
 * Holds one invoicing entry of a closed session: a titled amount with from and to values and an
 * optional price text, reason and times, each mapped to a JSON key by @Json.
 */
package com.callavo.sessions.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import reasons.ProductId

@JsonClass(generateAdapter = true)
data class InvoicingApiModel(
    @Json(name = "title")
    @JvmField val title: String,
    @Json(name = "title_price")
    @JvmField val titlePrice: String?,
    @Json(name = "amount")
    @JvmField val amount: Float,
    @Json(name = "from")
    @JvmField val from: Int,
    @Json(name = "to")
    @JvmField val to: Int,
    @Json(name = "reason")
    @JvmField val reason: ProductId?,
    @Json(name = "startedAt")
    @JvmField val startedAt: String?,
    @Json(name = "endedAt")
    @JvmField val endedAt: String?,
)
