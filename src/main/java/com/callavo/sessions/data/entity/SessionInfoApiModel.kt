/*
 * Describes a session's id, number, start time and unpaid amount as non-null fields; paid_until is
 * the only field that may be null.
 */
package com.callavo.sessions.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionInfoApiModel(
    @Json(name = "id") val id: Long,
    @Json(name = "number") val number: String,
    @Json(name = "started_at") val startedAt: String,
    @Json(name = "not_paid_amount") val notPaidAmount: Long,
    @Json(name = "paid_until") val paidUntil: String?,
)
