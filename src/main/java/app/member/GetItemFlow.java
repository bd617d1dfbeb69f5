/*
 * Implements ItemFlowContract. For a given id, invoke builds a SubscriptionOffersFlow on the held
 * repository and wraps it in a ColdFlow. It then moves the upstream work onto the IO dispatcher
 * with flowOn.
 */
package app.member;

import domain.ItemFlowContract;

import app.subscription.SubscriptionOffersFlow;
import app.subscription.SubscriptionRepository;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

import flow.ColdFlow;

import coroutines.CoroutineBuilders;

public final class GetItemFlow implements ItemFlowContract {
    public final SubscriptionRepository repository;

    public GetItemFlow(SubscriptionRepository subscriptionRepository) {
        this.repository = subscriptionRepository;
    }

    public final Flow invoke(int i) {
        SubscriptionRepository subscriptionRepository = this.repository;
        // getClass throws NullPointerException on a null repository before the flow is built.
        subscriptionRepository.getClass();
        SubscriptionOffersFlow subscriptionOffersFlow = new SubscriptionOffersFlow(subscriptionRepository, i, null);
        return CoroutineBuilders.flowOn(new ColdFlow(subscriptionOffersFlow), Dispatchers.getIO());
    }
}
