/*
 * One payment result: a nested payment object and a result string, both required and non-null.
 */
package com.callavo.payment.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentResultApiModel(
    @Json(name = "payment") val payment: PaymentApiModel,
    @Json(name = "result") val result: String,
)
