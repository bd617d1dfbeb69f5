package com.callavo.sessions.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import reasons.ReasonType

/**
 * The JSON key "range" fills time. Only areaAddress, paidAmount, startedAt and closedAt may be
 * null or absent. Every other key must arrive with a value.
 */
@JsonClass(generateAdapter = true)
data class ClosedSessionApiModel(
    @Json(name = "id")
    val id: Int,
    @Json(name = "reason")
    val reason: ReasonType,
    @Json(name = "area_name")
    val areaName: String,
    @Json(name = "area_address")
    val areaAddress: String?,
    @Json(name = "zone_name")
    val zoneName: String,
    @Json(name = "car_number")
    val carNumber: String,
    @Json(name = "amount")
    val amount: Float,
    @Json(name = "paid_amount")
    val paidAmount: Float?,
    @Json(name = "range")
    val time: Int,
    @Json(name = "started_at")
    val startedAt: String?,
    @Json(name = "closed_at")
    val closedAt: String?,
    @Json(name = "invoicing")
    val invoicing: List<InvoicingApiModel>,
    @Json(name = "receipts_links")
    val receiptList: List<String>,
)
