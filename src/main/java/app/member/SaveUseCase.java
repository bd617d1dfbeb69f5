package app.member;

import app.subscription.SubscriptionOfferFetcherKt;
import app.subscription.SubscriptionRepository;
import kotlinx.coroutines.flow.Flow;
import subscription2.SubscriptionDetails;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a SubscriptionRepository, which the constructor checks is non-null.
 */
public final class SaveUseCase {
    public final SubscriptionRepository repository;

    public SaveUseCase(SubscriptionRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * The details of a subscription: from the main page, the user's paid one among their
     * subscriptions; else by its id.
     */
    public final Flow<SubscriptionDetails> invoke(boolean isFromMainPage, String subscriptionId) {
        return SubscriptionOfferFetcherKt.subscriptionDetails(this.repository, !isFromMainPage, subscriptionId);
    }
}
