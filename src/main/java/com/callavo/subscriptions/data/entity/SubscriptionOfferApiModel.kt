/*
 * Holds one subscription offer as read from JSON, with each property tied by @Json to its
 * snake_case key, and SubscriptionOfferApiModelJsonAdapter handles reading and writing.
 */
package com.callavo.subscriptions.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import subscription2.SubscriptionPeriodType

/**
 * Only zone, questionnaireRequired and canBuy have defaults (null). The adapter tracks just those
 * three to decide between the primary constructor and the one that fills in defaults, so adding a
 * default elsewhere also needs a matching mask bit there.
 */
@JsonClass(generateAdapter = true)
data class SubscriptionOfferApiModel(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String,
    @Json(name = "amount") val amount: String,
    @Json(name = "interval") val interval: Int?,
    @Json(name = "interval_type") val intervalType: String?,
    @Json(name = "paid_until") val paidUntil: String?,
    @Json(name = "number") val number: String?,
    @Json(name = "area") val area: ParkingAreaApiModel,
    @Json(name = "zone") val zone: ZoneApiModel?= null,
    @Json(name = "need_additional_fields") val questionnaireRequired: Boolean?= null,
    @Json(name = "can_buy") val canBuy: Boolean?= null,
    @Json(name = "type_work") val typeWork: SubscriptionPeriodType,
    @Json(name = "fixed_period_from") val fixedPeriodFrom: String?,
    @Json(name = "fixed_period_to") val fixedPeriodTo: String?,
    @Json(name = "daily_start") val dailyStart: String?,
    @Json(name = "daily_end") val dailyEnd: String?,
)
