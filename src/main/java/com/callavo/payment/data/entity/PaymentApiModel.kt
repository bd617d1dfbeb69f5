/*
 * One payment as carried in JSON: token and status must be present and non-null, while description
 * may be absent or null.
 */
package com.callavo.payment.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.status.ResultStatus

@JsonClass(generateAdapter = true)
data class PaymentApiModel(
    @Json(name = "token") val token: String,
    @Json(name = "status") val status: ResultStatus,
    @Json(name = "description") val description: String?,
)
