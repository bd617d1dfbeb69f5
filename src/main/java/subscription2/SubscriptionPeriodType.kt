package subscription2

/**
 * How a subscription's period runs, as the server names it (type_work).
 */
enum class SubscriptionPeriodType { FIXED_PERIOD, PAID_DATE_PLUS_INTERVAL }
