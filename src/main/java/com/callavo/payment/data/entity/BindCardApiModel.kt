/*
 * Holds the two string fields, "form_url" and "order_number", that are read when binding a card.
 */
package com.callavo.payment.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class BindCardApiModel(
    @Json(name = "form_url") public val formUrl: String,
    @Json(name = "order_number") public val orderNumber: String,
)
