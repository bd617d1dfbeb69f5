/*
 * Describes one parking session as the API returns it, nesting the area, zone, subscription,
 * tariff-rate, invoicing and licence models. generateAdapter asks Moshi to generate an adapter for
 * it.
 */
package com.callavo.sessions.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import reasons.ReasonType

/**
 * Several Kotlin names differ from their JSON keys: time reads "range", tariffRates reads "rates",
 * isFreeByWhitelist reads "is_free_by_licence" and license reads "licence". tariffRates and
 * paidUntil default to null.
 */
@JsonClass(generateAdapter = true)
data class ParkingSessionApiModel(
  @Json(name = "id") @JvmField val id: String,
  @Json(name = "number") @JvmField val number: String,
  @Json(name = "is_closed") @JvmField val isClosed: Boolean,
  @Json(name = "area") @JvmField val area: ParkingAreaApiModel,
  @Json(name = "zone") @JvmField val zone: ZoneApiModel,
  @Json(name = "range") @JvmField val time: Int,
  @Json(name = "amount") @JvmField val amount: Float,
  @Json(name = "paid_amount") @JvmField val paidAmount: Float?,
  @Json(name = "subscription") @JvmField val subscription: SubscriptionShortApiModel?,
  @Json(name = "rates") @JvmField val tariffRates: List<TariffRateApiModel>? = null,
  @Json(name = "paid_until") @JvmField val paidUntil: String? = null,
  @Json(name = "passed_at") @JvmField val passedAt: String,
  @Json(name = "is_free_by_licence") @JvmField val isFreeByWhitelist: Boolean,
  @Json(name = "invoicing") @JvmField val invoicing: List<InvoicingApiModel>,
  @Json(name = "licence") @JvmField val license: LicenseApiModel?,
  @Json(name = "reason") @JvmField val reason: ReasonType,
  @Json(name = "is_group_stage") @JvmField val isGroupStage: Boolean
)
