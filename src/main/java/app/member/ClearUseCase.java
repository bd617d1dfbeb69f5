/*
 * Wraps a SubscriptionRepository that is checked for null at construction and exposed through a
 * public field.
 */
package app.member;

import app.subscription.SubscriptionRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ClearUseCase {
    public final SubscriptionRepository repository;

    public ClearUseCase(SubscriptionRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
