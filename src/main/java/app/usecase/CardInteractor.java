/*
 * Holds an FcmRepository, checked for null at construction, as its only state and exposes it
 * through a public field.
 */
package app.usecase;

import app.notification.FcmRepository;

import kotlin.jvm.internal.Intrinsics;

public final class CardInteractor {
    public final FcmRepository repository;

    public CardInteractor(FcmRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
