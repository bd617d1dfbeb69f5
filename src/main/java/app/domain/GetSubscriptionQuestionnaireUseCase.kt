package app.domain

/** Loads the questionnaire of a subscription. */
interface GetSubscriptionQuestionnaireUseCase
