package com.callavo.subscriptions.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import subscriptiondata.SubscriptionPeriodType

/**
 * Moshi looks up SubscriptionOfferApiModelJsonAdapter for this class. Only zone,
 * questionnaireRequired and canBuy have defaults, at parameter positions 9 to 11, which are the
 * mask bits that adapter clears. Moving parameters breaks it.
 */
@JsonClass(generateAdapter = true)
data class SubscriptionOfferApiModel(
    @Json(name = "id") @JvmField val id: String,
    @Json(name = "name") @JvmField val name: String,
    @Json(name = "description") @JvmField val description: String,
    @Json(name = "amount") @JvmField val amount: String,
    @Json(name = "interval") @JvmField val interval: Int?,
    @Json(name = "interval_type") @JvmField val intervalType: String?,
    @Json(name = "paid_until") @JvmField val paidUntil: String?,
    @Json(name = "number") @JvmField val number: String?,
    @Json(name = "area") @JvmField val area: ParkingAreaApiModel,
    @Json(name = "zone") @JvmField val zone: ZoneApiModel?= null,
    @Json(name = "need_additional_fields") @JvmField val questionnaireRequired: Boolean?= null,
    @Json(name = "can_buy") @JvmField val canBuy: Boolean?= null,
    @Json(name = "type_work") @JvmField val typeWork: SubscriptionPeriodType,
    @Json(name = "fixed_period_from") @JvmField val fixedPeriodFrom: String?,
    @Json(name = "fixed_period_to") @JvmField val fixedPeriodTo: String?,
    @Json(name = "daily_start") @JvmField val dailyStart: String?,
    @Json(name = "daily_end") @JvmField val dailyEnd: String?,
)
