package subscription2

/** How a subscription's period runs: from the payment date for its interval, or over a fixed period. */
enum class BillingType { PAID_DATE_PLUS_INTERVAL, FIXED_PERIOD }
