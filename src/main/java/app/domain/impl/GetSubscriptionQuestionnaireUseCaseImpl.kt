package app.domain.impl

import app.domain.GetSubscriptionQuestionnaireUseCase
import app.subscription.SubscriptionRepository

/** The questionnaire from the subscription's info (GET /api/v6.0.0/subscriptions/{id}). */
class GetSubscriptionQuestionnaireUseCaseImpl(val repository: SubscriptionRepository) : GetSubscriptionQuestionnaireUseCase
