/*
 * Moshi reads and writes each constant by its @Json name, so the wire values are the snake_case
 * strings, not the Kotlin names.
 */
package reasons

import com.squareup.moshi.Json

/** Why a session is free or charged, as the server names it. */
enum class ReasonType {
    @Json(name = "free_time") FREE_TIME,
    @Json(name = "subscription") SUBSCRIPTION,
    @Json(name = "renter_discount") RENTER_DISCOUNT,
    @Json(name = "license") LICENSE,
    @Json(name = "event") EVENT,
    @Json(name = "client_event") CLIENT_EVENT,
    @Json(name = "paid_stage") PAID_STAGE,
    @Json(name = "owed") OWED,
    @Json(name = "black_list") BLACK_LIST,
    @Json(name = "other") OTHER,
    @Json(name = "benefit_other") BENEFIT_OTHER,
    @Json(name = "benefit_invalid") BENEFIT_INVALID,
    @Json(name = "benefit_large_family") BENEFIT_LARGE_FAMILY,
    @Json(name = "not_rate") NOT_RATE,
}
