/*
 * Exposes, as a Flow, the subscription payment for a subscription id and car number. The
 * repository is checked for null once at construction and is the only state kept. Every request is
 * delegated to subscriptionPayment with that repository.
 */
package app.member;

import app.subscription.SubscriptionPayment;
import app.subscription.SubscriptionPaymentFlowKt;
import app.subscription.SubscriptionRepository;
import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigUseCase {
    public final SubscriptionRepository repository;

    public ConfigUseCase(SubscriptionRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * The payment that the server forms for the subscription and car (POST
     * /api/v6.0.0/subscriptions/{id}/payment?number=).
     */
    public final Flow<SubscriptionPayment> getSubscriptionOfferFlow(String subscriptionId, String carNumber) {
        return SubscriptionPaymentFlowKt.subscriptionPayment(this.repository, subscriptionId, carNumber);
    }
}
