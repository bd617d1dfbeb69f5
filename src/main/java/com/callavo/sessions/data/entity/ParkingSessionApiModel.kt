package com.callavo.sessions.data.entity

import moshi.Json
import moshi.JsonClass
import reasons.ReasonType

/**
 * JSON keys differ from property names for range (time), is_free_by_licence (isFreeByWhitelist)
 * and licence (license). Only rates and paid_until may be absent.
 */
@JsonClass(generateAdapter = true)
data class ParkingSessionApiModel(
  @Json(name = "id") val id: String,
  @Json(name = "number") val number: String,
  @Json(name = "is_closed") val isClosed: Boolean,
  @Json(name = "area") val area: ParkingAreaApiModel,
  @Json(name = "zone") val zone: ZoneApiModel,
  @Json(name = "range") val time: Int,
  @Json(name = "amount") val amount: Float,
  @Json(name = "paid_amount") val paidAmount: Float?,
  @Json(name = "subscription") val subscription: SubscriptionShortApiModel?,
  @Json(name = "rates") val tariffRates: List<TariffRateApiModel>? = null,
  @Json(name = "paid_until") val paidUntil: String? = null,
  @Json(name = "passed_at") val passedAt: String,
  @Json(name = "is_free_by_licence") val isFreeByWhitelist: Boolean,
  @Json(name = "invoicing") val invoicing: List<InvoicingApiModel>,
  @Json(name = "licence") val license: LicenseApiModel?,
  @Json(name = "reason") val reason: ReasonType,
  @Json(name = "is_group_stage") val isGroupStage: Boolean
)
