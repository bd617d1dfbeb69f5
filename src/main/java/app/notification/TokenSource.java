package app.notification;

public final class TokenSource {
    public final FcmTokenStore preferences;

    public TokenSource(FcmTokenStore fcmTokenPreferences) {
        jd.a_2.S(fcmTokenPreferences, "preferences");
        // Wraps one FcmTokenStore, fixed for the life of this object.
        this.preferences = fcmTokenPreferences;
    }
}
