/*
 * Holds a subscription payment read from JSON: a required amount and an optional additional stage.
 */
package com.callavo.subscriptions.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionPaymentApiModel(
    @Json(name = "amount")
    val amount: Long,
    @Json(name = "additional_stage")
    val additionalStage: AdditionalStageApiModel?,
)
