package com.callavo.payment.data.entity

import com.squareup.moshi.JsonClass

/**
 * @param number номер
 */
@JsonClass(generateAdapter = true)
public data class NumberApiModel(
    public val number: String,
)
