/*
 * Pairs four nullable account fields with their JSON keys; phone comes last here, unlike in the
 * account model.
 */
package com.callavo.account.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveAccountDataApiModel(
    @Json(name = "first_name")
    val firstName: String?,
    @Json(name = "email")
    val email: String?,
    @Json(name = "birthday")
    val birthday: String?,
    @Json(name = "phone")
    val phone: String?,
)
