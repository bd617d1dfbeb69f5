/*
 * Exposes the user's paid subscriptions as a cold flow: each collection of invoke's result runs a
 * new PaidSubscriptionOffersFlow over the repository, collected into that collector.
 */
package app.usecases

import app.subscription.PaidSubscriptionOffersFlow
import app.subscription.SubscriptionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import subscription2.Subscription

/** The user's paid subscriptions (GET /api/v6.0.0/me/subscriptions, first page). */
class GetMySubscriptionsUseCase(private val repository: SubscriptionRepository) {
    operator fun invoke(): Flow<List<Subscription>> = flow { PaidSubscriptionOffersFlow(repository).collectInto(this) }
}
