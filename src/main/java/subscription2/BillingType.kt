package subscription2

/**
 * How an offer is billed: for a fixed period, or from the paid date for its interval.
 */
enum class BillingType { FIXED_PERIOD, PAID_DATE_PLUS_INTERVAL }
