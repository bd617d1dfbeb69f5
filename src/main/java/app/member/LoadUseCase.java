/*
 * Implements LoadContract by holding the SubscriptionRepository it is given, stored without a null
 * check.
 */
package app.member;

import domain.LoadContract;

import app.subscription.SubscriptionRepository;

public final class LoadUseCase implements LoadContract {
    public final SubscriptionRepository repository;

    public LoadUseCase(SubscriptionRepository subscriptionRepository) {
        this.repository = subscriptionRepository;
    }
}
