/*
 * Holds the SubscriptionApi it is given, which the constructor checks is not null under its name.
 */
package app.subscription;

import app.ui.components.Checks;

public final class SubscriptionRepository {
    public final SubscriptionApi subscriptionApi;

    public SubscriptionRepository(SubscriptionApi subscriptionApi) {
        Checks.checkNotNull(subscriptionApi, "subscriptionApi");
        this.subscriptionApi = subscriptionApi;
    }
}
