/*
 * Turns the paid-subscriptions load into a UiState flow that screens can render directly.
 */
package domain

import app.results.Done
import app.results.Failure
import app.results.UiState
import app.subscription.PaidSubscriptionOffersFlow
import app.subscription.SubscriptionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import subscription2.Subscription

/** The paid subscriptions (GET /api/v6.0.0/me/subscriptions, first page); a failure is a [Failure]. */
class GetMySubscriptionsUseCase(private val repository: SubscriptionRepository) {
    /**
     * Each collection runs a new load. catch sees only upstream errors, so an exception thrown by
     * the collector itself does not become a Failure.
     */
    operator fun invoke(): Flow<UiState<List<Subscription>>> =
        flow { PaidSubscriptionOffersFlow(repository).collectInto(this) }
            .map<List<Subscription>, UiState<List<Subscription>>> { Done(it) }
            .catch { emit(Failure(it)) }
}
