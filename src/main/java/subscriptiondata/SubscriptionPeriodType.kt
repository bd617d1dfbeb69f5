package subscriptiondata

import com.squareup.moshi.Json

/** How a subscription's period is counted: from the payment date, or a fixed period. */
enum class SubscriptionPeriodType {
    @Json(name = "paid_date_plus_interval") PAID_DATE_PLUS_INTERVAL,
    @Json(name = "fixed_period") FIXED_PERIOD,
}
