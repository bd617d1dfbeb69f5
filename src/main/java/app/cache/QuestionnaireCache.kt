package app.cache

/** The questionnaires' answers by subscription id: the store the questionnaire saves them in, read by the payment. */
typealias QuestionnaireCache = app.subscription.ResponseCache
