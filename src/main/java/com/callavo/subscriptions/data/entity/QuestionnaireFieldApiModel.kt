/*
 * Describes one questionnaire field from JSON: whether it is required, its name and its type.
 */
package com.callavo.subscriptions.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionnaireFieldApiModel(

    @Json(name = "is_required")
    val isRequired: Boolean,

    @Json(name = "name")
    val name: String,

    @Json(name = "type")
    val type: String

)
