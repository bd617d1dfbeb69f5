package com.callavo.payment.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Модель банковской карты.
 *
 * @param id ID карты
 * @param pan номер карты
 * @param paymentSystem наименование платежной системы
 * @param isCurrent флаг выбранной карты
 */
@JsonClass(generateAdapter = true)
public data class BankCardApiModel(
    @Json(name = "id") public val id: Int,
    @Json(name = "pan") public val pan: String,
    @Json(name = "payment_system_name") public val paymentSystem: String,
    @Json(name = "is_current") public val isCurrent: Boolean,
)
