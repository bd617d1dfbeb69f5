/*
 * Carries a subscription's paid-until string and number, both nullable.
 */
package com.callavo.subscriptions.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaidSubscriptionsApiModel(
    @Json(name = "paid_until") val paidUntil: String?,
    @Json(name = "number") val number: String?,
)
