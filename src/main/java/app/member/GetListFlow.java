/*
 * Implements ListFlowContract by wrapping a PaidSubscriptionOffersFlow over the held repository in
 * a ColdFlow. Unlike GetItemFlow, it returns the flow without a dispatcher change.
 */
package app.member;

import domain.ListFlowContract;

import app.subscription.PaidSubscriptionOffersFlow;
import app.subscription.SubscriptionRepository;

import flow.ColdFlow;

public final class GetListFlow implements ListFlowContract {
    public final SubscriptionRepository repository;

    public GetListFlow(SubscriptionRepository subscriptionRepository) {
        this.repository = subscriptionRepository;
    }

    public final ColdFlow invoke() {
        SubscriptionRepository subscriptionRepository = this.repository;
        // getClass serves as a null check that fails before the flow is built.
        subscriptionRepository.getClass();
        PaidSubscriptionOffersFlow paidSubscriptionOffersFlow = new PaidSubscriptionOffersFlow(subscriptionRepository, null);
        return new ColdFlow(paidSubscriptionOffersFlow);
    }
}
