package app.payment

/** What a payment pays for; the payment screen gets its ordinal. */
enum class PaymentType { SESSION, SUBSCRIPTION, SUBSCRIPTION_FROM_MAIN }
