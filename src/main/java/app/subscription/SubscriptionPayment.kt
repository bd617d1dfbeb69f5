package app.subscription

/** What a subscription's payment comes to, and the car's open session that is paid with it, if any. */
data class SubscriptionPayment(val amount: Long, val additionalStages: AdditionalStage?)

/** An open parking session paid together with a subscription. */
data class AdditionalStage(val stageId: String, val amount: Long, val stageNumber: String)
