/*
 * Holds one closed session as the server's JSON describes it, with each property tied to its JSON
 * key by @Json; Moshi reads and writes it through ClosedSessionApiModelJsonAdapter.
 */
package com.callavo.sessions.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import reasons.ReasonType

/**
 * The adapter lets nullable properties be absent or null, while every other property must be
 * present and non-null; the JSON key range fills time.
 */
@JsonClass(generateAdapter = true)
data class ClosedSessionApiModel(
    @Json(name = "id")
    @JvmField val id: Int,
    @Json(name = "reason")
    @JvmField val reason: ReasonType,
    @Json(name = "area_name")
    @JvmField val areaName: String,
    @Json(name = "area_address")
    @JvmField val areaAddress: String?,
    @Json(name = "zone_name")
    @JvmField val zoneName: String,
    @Json(name = "car_number")
    @JvmField val carNumber: String,
    @Json(name = "amount")
    @JvmField val amount: Float,
    @Json(name = "paid_amount")
    @JvmField val paidAmount: Float?,
    @Json(name = "range")
    @JvmField val time: Int,
    @Json(name = "started_at")
    @JvmField val startedAt: String?,
    @Json(name = "closed_at")
    @JvmField val closedAt: String?,
    @Json(name = "invoicing")
    @JvmField val invoicing: List<InvoicingApiModel>,
    @Json(name = "receipts_links")
    @JvmField val receiptList: List<String>,
)
