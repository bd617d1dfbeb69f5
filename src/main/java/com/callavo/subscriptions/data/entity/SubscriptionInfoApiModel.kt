/*
 * Describes a subscription offer as received in JSON, with each Kotlin property bound to a
 * snake_case key through @Json. Non-null properties such as id, area, typeWork and both lists are
 * required when Moshi reads it. Nullable ones such as interval, zone and the period bounds may be
 * null.
 */
package com.callavo.subscriptions.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import subscription2.SubscriptionPeriodType

/**
 * Some Kotlin names differ from their keys: questionnaireRequired is read from
 * need_additional_fields, and fields from additional_fields.
 */
@JsonClass(generateAdapter = true)
data class SubscriptionInfoApiModel(

    @Json(name = "id")
    val id: String,

    @Json(name = "name")
    val name: String,

    @Json(name = "description")
    val description: String,

    @Json(name = "amount")
    val amount: String,

    @Json(name = "interval")
    val interval: Int?,

    @Json(name = "interval_type")
    val intervalType: String?,

    @Json(name = "area")
    val area: ParkingAreaApiModel,

    @Json(name = "zone")
    val zone: ZoneApiModel?,

    @Json(name = "need_additional_fields")
    val questionnaireRequired: Boolean?,

    @Json(name = "can_pay")
    val canPay: Boolean?,

    @Json(name = "type_work")
    val typeWork: SubscriptionPeriodType,

    @Json(name = "fixed_period_from")
    val fixedPeriodFrom: String?,

    @Json(name = "fixed_period_to")
    val fixedPeriodTo: String?,

    @Json(name = "daily_start")
    val dailyStart: String?,

    @Json(name = "daily_end")
    val dailyEnd: String?,

    @Json(name = "paid_subscriptions")
    val paidSubscriptions: List<PaidSubscriptionsApiModel>,

    @Json(name = "additional_fields")
    val fields: List<QuestionnaireFieldApiModel>,
)
