/*
 * Holds the receipt data that comes from the receipt_data key of a JSON object.
 */
package com.callavo.sessions.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QrCodeApiModel(
    @Json(name = "receipt_data") val data: String
)
