package util;

import app.familygroup.InvitationTokenService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Static members that the compiled graphs call under this name; each hands on to dagger's check or
 * to the project's constructor that it stands for.
 */
public final class BundleFactory {
    /** Builds the invitation token reader, as the graphs' application-scoped binding does. */
    public static final Factory applicationScope = InvitationTokenService::new;

    private BundleFactory() {
    }

    public static void checkNotNull(Object value) {
        Preconditions.checkNotNullFromComponent(value);
    }

    public static void checkNotNullFromProvides(Object value) {
        Preconditions.checkNotNullFromProvides(value);
    }
}
