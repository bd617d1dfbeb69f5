package reasons

import com.squareup.moshi.Json

/** What an invoicing line of a session was for, as the server names it. */
enum class ProductId {
    @Json(name = "license") LICENSE,
    @Json(name = "client_subscription") CLIENT_SUBSCRIPTION,
    @Json(name = "free_period") FREE_PERIOD,
    @Json(name = "benefit_other") BENEFIT_OTHER,
    @Json(name = "benefit_invalid") BENEFIT_INVALID,
    @Json(name = "benefit_large_family") BENEFIT_LARGE_FAMILY,
    @Json(name = "client_event") CLIENT_EVENT,
    @Json(name = "renter_discount") RENTER_DISCOUNT,
}
