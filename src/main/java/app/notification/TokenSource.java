/*
 * Holds the FcmTokenStore it is given and rejects null at construction. FcmRepository takes a
 * TokenSource alongside its api.
 */
package app.notification;

import kotlin.jvm.internal.Intrinsics;

public final class TokenSource {
    public final FcmTokenStore preferences;

    public TokenSource(FcmTokenStore fcmTokenPreferences) {
        Intrinsics.checkNotNullParameter(fcmTokenPreferences, "preferences");
        this.preferences = fcmTokenPreferences;
    }
}
